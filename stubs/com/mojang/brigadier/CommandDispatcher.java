// Stand-in for Minecraft Forge 1.20.1 (Brigadier): the registered commands.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {

    private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.getLiteral(), command);
    }

    /** Runs the command the input's first word names; false when none is registered by that name. */
    public boolean execute(String input) {
        LiteralArgumentBuilder<S> command = commands.get(input.split(" ")[0]);
        if (command == null) {
            return false;
        }
        command.getCommand().run(new CommandContext<>());
        return true;
    }
}
