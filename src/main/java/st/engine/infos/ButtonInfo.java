/*
 * Describes one button: its label and the key of the node it leads to.
 */
package st.engine.infos;

import st.engine.utils.StringUtils;

public class ButtonInfo extends AbstractInfo {

	private String LinkTo;
	private String Title;

	public String getLinkTo() {
		return LinkTo;
	}

	public String getTitle() {
		return Title;
	}

	@Override
	public boolean isValidInfo() {
		// LinkTo must match the identifier pattern, while the title only needs to be non-blank.
		return !StringUtils.isStringEmpty(Title) && StringUtils.isValidIdentifier(LinkTo);
	}

}
