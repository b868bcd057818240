/*
 * A node that offers a list of buttons, each leading to another node, together with a hint text.
 */
package st.engine.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import st.engine.infos.ButtonInfo;
import st.engine.utils.StringUtils;

public class ButtonsNode extends AbstractNode{
	
	private List<ButtonInfo> Buttons = new ArrayList<>();
	private String Hint;
	
	public List<ButtonInfo> getButtons() {
		return Collections.unmodifiableList(Buttons);
	}
	public String getHint() {
		return Hint;
	}
	
	@Override
	public boolean isValidNode() {
		// Needs at least one button and a non-blank hint; the buttons themselves are not checked
		// with isValidInfo here.
		return Buttons.size() > 0 && !StringUtils.isStringEmpty(Hint);
	}

}
