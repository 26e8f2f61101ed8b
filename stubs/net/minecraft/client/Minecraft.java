// Stand-in for Minecraft Forge 1.20.1: the one client, its player and its open screen.
package net.minecraft.client;

import java.util.stream.Collectors;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    /** player: null until a world is joined */
    public LocalPlayer f_91074_;
    /** font */
    public final Font f_91062_ = new Font();
    public Screen screen;
    /** the same player on the integrated server */
    public ServerPlayer serverPlayer;

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** setScreen: null closes; setting the open screen again re-inits it */
    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen == null) {
            System.out.println("[screen] kapandı");
            return;
        }
        screen.init(f_91062_, 427, 240);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
        System.out.println("[screen] " + screen.getClass().getSimpleName() + ": "
                + screen.widgets.stream().map(widget -> "[" + widget.getMessage().getString() + "]").collect(Collectors.joining(" ")));
    }
}
