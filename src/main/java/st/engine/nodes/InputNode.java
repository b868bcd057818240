/*
 * A node that asks for text input, described by a single InputInfo.
 */
package st.engine.nodes;

import st.engine.infos.InputInfo;

public class InputNode extends AbstractNode{
	
	private InputInfo Input = null;
	
	public InputInfo getInput() {
		return Input;
	}
	
	@Override
	public boolean isValidNode() {
		// A null Input counts as invalid rather than throwing.
		return Input != null && Input.isValidInfo();
	}

}
