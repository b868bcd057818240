/*
 * Builds the story model from a parsed TOML document. Top-level values fill the engine's fields,
 * and each entry of the Nodes table becomes an input or buttons node, chosen by its NodeType and
 * stored under its key. Callers start at getFirstNode's key, look nodes up with getNode, and share
 * the variables map returned by getVariables.
 */
package st.engine;

import com.moandjiezana.toml.Toml;

import java.util.HashMap;

import st.engine.nodes.AbstractNode;
import st.engine.nodes.ButtonsNode;
import st.engine.nodes.InputNode;

public class Engine {

	private final String StoryTitle = null;
	private final String FirstNode = null;
	private final HashMap<String, String> Variables = new HashMap<String, String>();
	private final HashMap<String, AbstractNode> NodeMap = new HashMap<>();

	/**
	 * Private, so instances come only from getEngine.
	 */
	private Engine() {
	}
	
	public static Engine getEngine(Toml storyToml) {
		Engine engine = storyToml.to(Engine.class);
		storyToml.getTable("Nodes").entrySet().forEach(entry -> {
			Toml entryToml = (Toml) entry.getValue();
			Class<? extends AbstractNode> toCast = null;

			// The node class to deserialize into is chosen by the entry's NodeType
			switch (entryToml.getString("NodeType").toLowerCase()) {
			// Matching is case-insensitive, so NodeType = "Input" also selects InputNode.
			case "input":
				toCast = InputNode.class;
				break;
			case "buttons":
				toCast = ButtonsNode.class;
				break;
			// An unknown NodeType has no node class, so the entry is skipped.
			default:
				return;

			}
			engine.NodeMap.put(entry.getKey(), entryToml.to(toCast));

		});

		return engine;

	}

	/**
	 * Returns null for a key with no node, including entries skipped for an unknown NodeType.
	 */
	public AbstractNode getNode(String key) {
		return NodeMap.get(key);
	}

	public String getFirstNode() {
		return this.FirstNode;
	}

	public String getStoryTitle() {
		return this.StoryTitle;
	}

	public HashMap<String, String> getVariables() {
		return this.Variables;
	}

	@SuppressWarnings("unused")
	private boolean areAllNeededFieldsPresent(Toml input) {
		return input.containsPrimitive("FirstNode") && input.containsTable("Nodes")
				&& !input.getTable("Nodes").isEmpty() && input.containsPrimitive("StoryTitle");
	}

}
