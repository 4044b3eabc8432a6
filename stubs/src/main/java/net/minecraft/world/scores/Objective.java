// Stand-in for Minecraft's scoreboard Objective.
package net.minecraft.world.scores;

public record Objective(String m_83320_) {
}
