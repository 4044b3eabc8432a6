// Stand-in for brigadier's LiteralCommandNode: a node matching one fixed word.
package com.mojang.brigadier.tree;

import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command) {
		super(command);
		this.literal = literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	@Override
	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		String rest = reader.getRemaining();
		if (!rest.startsWith(literal) || rest.length() > literal.length() && rest.charAt(literal.length()) != ' ')
			throw new CommandSyntaxException("Expected '" + literal + "' at position " + reader.getCursor() + ": " + reader.getString());
		reader.setCursor(reader.getCursor() + literal.length());
	}
}
