/*
 * Holds one replaceable reference of type W, whose hashCode and toString are passed through to the
 * held value.
 */
package st.engine.utils;

public class Wrapper<W> {
    
    protected W wrapped;
    
    public Wrapper(W toWrap) {
	this.wrapped = toWrap;
    }
    
    public Wrapper() {
	this.wrapped = null;
    }
    
    public W get() {
	return wrapped;
    }
    
    public <Y extends W> void set(Y toWrap) {
	this.wrapped = toWrap;
    }
    
    @SuppressWarnings("unchecked")
    public Class<? extends W> getWrappedClass() {
	// Throws NullPointerException when nothing is wrapped, as hashCode and toString also do.
	return (Class<? extends W>)wrapped.getClass();
    }
    
    @Override
    public int hashCode() {
	return this.wrapped.hashCode();
    }
    
    @Override
    public String toString() {
	return wrapped.toString();
    }

}
