package st.engine.utils;

/**
 * Mutable holder for one String, changed in place by replaceAll.
 */
public class StringWrapper extends Wrapper<String> {
    
    public StringWrapper(String toWrap) {
	super(toWrap);
    }
    
    public boolean contains(CharSequence sequence) {
	return wrapped.contains(sequence);
    }
    
    /**
     * Both arguments follow String.replaceAll rules, so "$" and "\" in the replacement are
     * special.
     */
    public void replaceAll(String regex, String replacement) {
	this.wrapped = wrapped.replaceAll(regex, replacement);
    }

}
