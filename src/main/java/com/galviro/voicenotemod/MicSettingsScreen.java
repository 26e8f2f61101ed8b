/*
 * Shows a settings screen with a cyan title, a volume slider and a close button. The slider works
 * in percent from 0 to 100 in steps of 1, and starts from the shared VoiceNoteConfig.voiceVolume
 * scaled by 100. Its overridden hook writes the value back into that shared field as a 0 to 1
 * fraction, so the setting changes without pressing the button.
 */
package com.galviro.voicenotemod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.gui.widget.ForgeSlider;

public class MicSettingsScreen extends Screen {

    public MicSettingsScreen() {
        super(Component.m_237113_("Voltex Ayarları"));
    }

    @Override
    protected void m_7856_() {
        // Both widgets share a 200-pixel-wide column centred on this x, at y 80 and y 150.
        int centerX = this.f_96543_ / 2;

        this.m_142416_(new ForgeSlider(
                centerX - 100,
                80,
                200,
                20,
                Component.m_237113_("Ses Seviyesi: "),
                Component.m_237113_("%"),
                0.0,
                100.0,
                VoiceNoteConfig.voiceVolume * 100.0,
                1.0,
                0,
                true
        ) {
            @Override
            protected void m_5697_() {
                // Example: a slider value of 75 stores 0.75f.
                VoiceNoteConfig.voiceVolume = (float) (this.getValue() / 100.0);
            }
        });

        this.m_142416_(Button.m_253074_(
                        Component.m_237113_("Tamam"),
                        b -> this.m_7379_()
                )
                .m_252987_(centerX - 100, 150, 200, 20)
                .m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Draws the background first, then the title at y 40, then lets super draw the widgets on
        // top.
        this.m_280273_(graphics);

        graphics.m_280137_(
                this.f_96547_,
                "⚡ Voltex Sesli Mesaj Ayarları",
                this.f_96543_ / 2,
                40,
                0x00FFFF
        );

        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
