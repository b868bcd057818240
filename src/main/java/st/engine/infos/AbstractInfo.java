/*
 * Base for the info records read from a story, each able to check its own required fields.
 */
package st.engine.infos;

public abstract class AbstractInfo {

	abstract public boolean isValidInfo();

}
