// Stand-in for brigadier's CommandDispatcher: parses and runs registered commands.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> last = parse(root, reader, source, arguments);
		if (last.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return last.getCommand().run(new CommandContext<>(source, arguments));
	}

	// Walks the input down from node, trying literal children before argument ones and backing
	// out of a child whose rest does not parse. Returns the node the input ends on.
	private CommandNode<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		if (!reader.canRead())
			return node;
		if (node != root) {
			if (reader.peek() != ' ')
				throw new CommandSyntaxException("Expected whitespace at position " + reader.getCursor() + ": " + reader.getString());
			reader.skip();
		}
		int start = reader.getCursor();
		List<CommandNode<S>> children = new ArrayList<>();
		for (CommandNode<S> child : node.getChildren())
			if (child instanceof LiteralCommandNode)
				children.add(child);
		for (CommandNode<S> child : node.getChildren())
			if (!(child instanceof LiteralCommandNode))
				children.add(child);
		CommandSyntaxException failure = null;
		for (CommandNode<S> child : children) {
			Map<String, Object> childArguments = new HashMap<>(arguments);
			try {
				child.parse(reader, childArguments);
			} catch (CommandSyntaxException e) {
				// A literal that does not match is no error of its own: the next child may match.
				if (failure == null && !(child instanceof LiteralCommandNode))
					failure = e;
				reader.setCursor(start);
				continue;
			}
			try {
				CommandNode<S> last = parse(child, reader, source, childArguments);
				arguments.putAll(childArguments);
				return last;
			} catch (CommandSyntaxException e) {
				if (failure == null)
					failure = e;
				reader.setCursor(start);
			}
		}
		if (failure != null)
			throw failure;
		throw new CommandSyntaxException((node == root ? "Unknown command" : "Incorrect argument for command") + " at position " + start + ": " + reader.getString());
	}
}
