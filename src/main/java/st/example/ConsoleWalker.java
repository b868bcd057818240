/*
 * Reads the TOML story file named by the first argument, builds an Engine from it, prints the
 * title, then walks the story on the console and prints why it stopped. walk starts at the first
 * node's key and loops. It looks up the node and stops on a missing or invalid one, then prints
 * each line with variables filled in and each action in brackets. Then it either lists numbered
 * buttons and follows the chosen link, or reads one line into the input's variable and follows its
 * link. The variables map is fetched once and shared by every step.
 */
package st.example;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.moandjiezana.toml.Toml;

import st.engine.Engine;
import st.engine.infos.ActionInfo;
import st.engine.infos.ButtonInfo;
import st.engine.infos.InputInfo;
import st.engine.nodes.AbstractNode;
import st.engine.nodes.ButtonsNode;
import st.engine.nodes.InputNode;
import st.engine.utils.StringUtils;

/**
 * Example caller: walks the story file named by the first argument on the console.
 */
public class ConsoleWalker {

	public static void main(String[] args) throws IOException {
		// With no argument args[0] throws ArrayIndexOutOfBoundsException before anything is
		// printed.
		Engine engine = Engine.getEngine(new Toml().read(new File(args[0])));
		System.out.println(engine.getStoryTitle());
		System.out.println("Stopped: " + walk(engine, new BufferedReader(new InputStreamReader(System.in))));
	}

	/**
	 * Returns why the walk stopped.
	 */
	private static String walk(Engine engine, BufferedReader in) throws IOException {
		Map<String, String> variables = engine.getVariables();
		String key = engine.getFirstNode();
		while (true) {
			AbstractNode node = engine.getNode(key);
			if (node == null) {
				return "no node has the key " + key;
			}
			if (!node.isValidNode()) {
				return "the node " + key + " is not valid";
			}
			for (String line : node.getLines()) {
				System.out.println(StringUtils.applyVariables(line, variables));
			}
			// The engine gives actions no effect of their own.
			for (ActionInfo action : node.getActions()) {
				System.out.println("[" + action.getFunction() + " " + action.getArguments() + "]");
			}
			if (node instanceof ButtonsNode) {
				ButtonsNode buttonsNode = (ButtonsNode) node;
				List<ButtonInfo> buttons = buttonsNode.getButtons();
				List<String> numbers = new ArrayList<>();
				System.out.println(buttonsNode.getHint());
				for (ButtonInfo button : buttons) {
					// numbers holds "1" to "n" as strings so a typed answer can be matched with
					// contains; with two buttons it is ["1", "2"].
					numbers.add(String.valueOf(numbers.size() + 1));
					System.out.println(numbers.size() + ") " + button.getTitle());
				}
				String answer = in.readLine();
				// Answers are trimmed first, so " 2 " picks the second button; any other text,
				// including an empty line, asks again, and null means the input stream ended.
				while (answer != null && !numbers.contains(answer.trim())) {
					System.out.println("Type a number from 1 to " + numbers.size());
					answer = in.readLine();
				}
				if (answer == null) {
					return "the input ended";
				}
				// The choice is 1-based, so "2" selects index 1; parseInt cannot fail because the
				// answer matched one of the listed numbers.
				key = buttons.get(Integer.parseInt(answer.trim()) - 1).getLinkTo();
			} else {
				// Any node that is not a ButtonsNode is cast to InputNode, so another node subtype
				// would throw ClassCastException here.
				InputInfo input = ((InputNode) node).getInput();
				System.out.println(input.getPlaceHolder() + " [" + input.getButtonText() + "]");
				String answer = in.readLine();
				if (answer == null) {
					return "the input ended";
				}
				// The answer goes into the shared map, so later lines that name this variable
				// print the typed text.
				variables.put(input.getVariable(), answer);
				key = input.getLinkTo();
			}
		}
	}

}
