/*
 * Declares the two key mappings the mod uses, both in one custom category and active only in game:
 * M opens the settings screen and O replays the latest audio. The translation keys name the
 * entries in the controls menu. VoiceNoteMod registers both objects and polls them each client
 * tick.
 */
package com.galviro.voicenotemod;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

import org.lwjgl.glfw.GLFW;

public class ModKeyBindings {

    public static final String KEY_CATEGORY = "key.categories.voicenote";

    public static final KeyMapping SETTINGS_KEY =
            new KeyMapping(
                    "key.voicenote.settings",
                    KeyConflictContext.IN_GAME,
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_M,
                    KEY_CATEGORY
            );

    public static final KeyMapping PLAY_KEY =
            new KeyMapping(
                    "key.voicenote.play",
                    KeyConflictContext.IN_GAME,
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_O, // O tuşu oynat
                    KEY_CATEGORY
            );
}
