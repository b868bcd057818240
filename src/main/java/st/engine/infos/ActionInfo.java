/*
 * Describes an action as a function name plus string arguments; only the name takes part in the
 * validity check.
 */
package st.engine.infos;

import java.util.List;

import st.engine.utils.StringUtils;

public class ActionInfo extends AbstractInfo{
	
	private String Function;
	private List<String> Arguments;
	
	public String getFunction() {
		return Function;
	}
	public List<String> getArguments() {
		return Arguments;
	}

	@Override
	public boolean isValidInfo() {
		return !StringUtils.isStringEmpty(Function) && StringUtils.isValidIdentifier(Function);
	}

}
