/*
 * Describes a text prompt: placeholder, button label, the key of the next node, and a variable
 * name.
 */
package st.engine.infos;

import st.engine.utils.StringUtils;

public class InputInfo extends AbstractInfo {

	/**
	 * Defaults to empty, so an unset placeholder yields "" rather than null; isValidInfo never
	 * checks it.
	 */
	private String PlaceHolder = "";
	private String ButtonText = null;
	private String LinkTo = null;
	private String Variable = null;

	public String getPlaceHolder() {
		return PlaceHolder;
	}

	public String getButtonText() {
		return ButtonText;
	}

	public String getLinkTo() {
		return LinkTo;
	}

	public String getVariable() {
		return Variable;
	}

	@Override
	public boolean isValidInfo() {
		// isValidIdentifier repeats the blank checks, so validity comes down to a non-blank
		// ButtonText plus LinkTo and Variable matching the identifier pattern.
		return !StringUtils.isStringEmpty(ButtonText) && !StringUtils.isStringEmpty(LinkTo)
				&& StringUtils.isValidIdentifier(LinkTo) && !StringUtils.isStringEmpty(Variable)
				&& StringUtils.isValidIdentifier(Variable);
	}

}
