/*
 * Builds an Engine from an inline TOML story and checks several things: the top-level fields, the
 * node type picked for each NodeType, null for unknown keys or types, the parsed node contents and
 * their defaults, the validation rules for nodes and their parts, and variable substitution.
 */
package st.engine;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.moandjiezana.toml.Toml;

import st.engine.infos.ActionInfo;
import st.engine.infos.ButtonInfo;
import st.engine.infos.InputInfo;
import st.engine.nodes.ButtonsNode;
import st.engine.nodes.InputNode;
import st.engine.utils.StringUtils;

public class EngineTest {

	/**
	 * NodeType is written as "Input", "BUTTONS", "input" and "buttons", and each is read as the
	 * matching node kind. Each node after pick lacks or breaks one part so that a single rule can
	 * be checked.
	 */
	private static final String STORY = String.join("\n",
			"StoryTitle = \"Test\"",
			"FirstNode = \"start\"",
			"[Variables]",
			"name = \"stranger\"",
			"nameTag = \"tag\"",
			"[Nodes.start]",
			"NodeType = \"Input\"",
			"Lines = [\"Hello $name\"]",
			"Actions = [{ Function = \"play\", Arguments = [\"a\", \"b\"] }]",
			"Input = { ButtonText = \"OK\", LinkTo = \"pick\", Variable = \"name\" }",
			"[Nodes.pick]",
			"NodeType = \"BUTTONS\"",
			"Hint = \"Pick\"",
			"Buttons = [{ Title = \"Back\", LinkTo = \"go-2\" }, { Title = \" \", LinkTo = \"start\" }]",
			"[Nodes.noInput]",
			"NodeType = \"input\"",
			"[Nodes.badVariable]",
			"NodeType = \"input\"",
			"Input = { ButtonText = \"OK\", LinkTo = \"pick\", Variable = \"a b\" }",
			"[Nodes.noButtons]",
			"NodeType = \"buttons\"",
			"Hint = \"Pick\"",
			"[Nodes.blankHint]",
			"NodeType = \"buttons\"",
			"Hint = \" \"",
			"Buttons = [{ Title = \"Back\", LinkTo = \"start\" }]",
			"[Nodes.badAction]",
			"NodeType = \"buttons\"",
			"Actions = [{ Function = \"do it\" }]");

	/**
	 * JUnit 4 makes a new test instance per test method, so each test gets its own engine and the
	 * map changed in appliesVariables does not carry over.
	 */
	private final Engine engine = Engine.getEngine(new Toml().read(STORY));

	@Test
	public void loadsStory() {
		assertEquals("Test", engine.getStoryTitle());
		assertEquals("start", engine.getFirstNode());
		assertEquals("stranger", engine.getVariables().get("name"));
		assertTrue(engine.getNode("start") instanceof InputNode);
		assertTrue(engine.getNode("pick") instanceof ButtonsNode);
		assertNull(engine.getNode("absent"));
		// A NodeType naming neither kind yields no node, so getNode returns null as for an absent
		// key.
		assertNull(Engine.getEngine(new Toml().read("[Nodes.a]\nNodeType = \"other\"")).getNode("a"));
	}

	@Test
	public void readsNodes() {
		InputNode start = (InputNode) engine.getNode("start");
		assertEquals(Arrays.asList("Hello $name"), start.getLines());
		ActionInfo action = start.getActions().get(0);
		assertEquals("play", action.getFunction());
		assertEquals(Arrays.asList("a", "b"), action.getArguments());
		InputInfo input = start.getInput();
		// start's Input sets no PlaceHolder, and the getter gives an empty string rather than
		// null.
		assertEquals("", input.getPlaceHolder());
		assertEquals("OK", input.getButtonText());
		assertEquals("pick", input.getLinkTo());
		assertEquals("name", input.getVariable());
		ButtonsNode pick = (ButtonsNode) engine.getNode("pick");
		assertEquals("Pick", pick.getHint());
		assertEquals("Back", pick.getButtons().get(0).getTitle());
		// "go-2" names no node, yet pick and this button still pass validation below, so links to
		// absent keys are not rejected there.
		assertEquals("go-2", pick.getButtons().get(0).getLinkTo());
		// pick sets neither Lines nor Actions; both read as empty lists, not null.
		assertTrue(pick.getLines().isEmpty());
		assertTrue(pick.getActions().isEmpty());
	}

	@Test
	public void checksNodes() {
		assertTrue(engine.getNode("start").isValidNode());
		assertFalse(engine.getNode("noInput").isValidNode());
		// Its Input differs from start's only in the Variable "a b".
		assertFalse(engine.getNode("badVariable").isValidNode());
		assertTrue(engine.getNode("pick").isValidNode());
		assertFalse(engine.getNode("noButtons").isValidNode());
		// blankHint has a button, but a hint of one space fails like a missing button list.
		assertFalse(engine.getNode("blankHint").isValidNode());
	}

	@Test
	public void checksParts() {
		List<ButtonInfo> buttons = ((ButtonsNode) engine.getNode("pick")).getButtons();
		assertTrue(buttons.get(0).isValidInfo());
		// The second button's Title is a single space, so a blank title fails although its link is
		// to an existing node.
		assertFalse(buttons.get(1).isValidInfo());
		assertFalse(engine.getNode("badAction").getActions().get(0).isValidInfo());
	}

	@Test
	public void appliesVariables() {
		Map<String, String> variables = engine.getVariables();
		// The value holds "$" and a backslash, which String.replaceAll treats as special in a
		// replacement; the expected text keeps them literally. "$nameTag" also becomes "tag", not
		// the name value followed by "Tag".
		variables.put("name", "Ann $5 \\");
		assertEquals("Hi Ann $5 \\ (tag).", StringUtils.applyVariables("Hi $name ($nameTag).", variables));
		// Text with no "$" comes back unchanged.
		assertEquals("Plain text", StringUtils.applyVariables("Plain text", variables));
	}

}
