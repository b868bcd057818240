/*
 * Shared base for story nodes, holding text lines, actions and the NodeType tag read from the TOML
 * entry; each subclass decides what makes it valid.
 */
package st.engine.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import st.engine.infos.ActionInfo;

public abstract class AbstractNode {

	protected List<String> Lines = new ArrayList<>();
	protected List<ActionInfo> Actions = new ArrayList<>();
	protected final String NodeType = null;

	/**
	 * Returns a read-only view, so callers cannot change the node's lines through it.
	 */
	public List<String> getLines() {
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
