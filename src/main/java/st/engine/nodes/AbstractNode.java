package st.engine.nodes;

import java.util.Collections;
import java.util.List;

import st.engine.infos.ActionInfo;

/**
 * Fields are filled by name from TOML, so field names must match the keys.
 */
public abstract class AbstractNode {

	protected List<String> Lines;
	protected List<ActionInfo> Actions;
	protected final String NodeType = null;

	public List<String> getLines() {
		// Throws NullPointerException when Lines was absent from the TOML.
		return Collections.unmodifiableList(Lines);
	}

	public List<ActionInfo> getActions() {
		return Collections.unmodifiableList(Actions);
	}

	public String getNodeType() {
		return NodeType;
	}

	abstract public boolean isValidNode();

}
