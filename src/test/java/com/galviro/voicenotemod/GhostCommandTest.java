/*
 * Tests the client-side ghost commands typed in chat: their output, voice note replay, errors
 * thrown by a handler, chat buttons that run a command when clicked, and the command list. Lines
 * that are not ghost commands must still reach Main's own chat and command handling.
 */
package com.galviro.voicenotemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

class GhostCommandTest extends ClientTest {

    @Test
    void typedGhostCommandsRunOnTheClient() throws Exception {
        assertTrue(run("say /gizlikomut").contains("[chat] §6[GHOST] §fGizli komut çalışıyor!"));
        // The line must end right after a b, so the arguments alone form the message.
        assertTrue(run("say /hiddenmessage a b").contains("[chat] §d[SECRET] §fa b\n"));
        assertTrue(run("say /hiddenmessage").contains("[chat] §d[SECRET] §fMerhaba Gizli Dünya!\n"));
    }

    @Test
    void voiceNoteReplayPlaysTheLastVoiceOrSaysThereIsNone() throws Exception {
        assertTrue(run("say /voicenotereplay").contains("Henüz hiç ses kaydı yok!"));
        AudioManager.lastReceivedAudio = VOICE;
        assertTrue(run("say /voicenotereplay").contains("Son ses tekrar oynatılıyor..."));
        assertArrayEquals(VOICE, played());
    }

    @Test
    void otherLinesGoOnToTheServer() throws Exception {
        assertTrue(run("say merhaba").contains("[chat] <Player> merhaba"));
        // An unknown slash line reaches Main's dispatcher, which answers Bilinmeyen komut.
        assertTrue(run("say /yokboylebir").contains("[chat] Bilinmeyen komut: /yokboylebir"));
    }

    @Test
    void aFailingGhostCommandShowsTheError() throws Exception {
        GhostCommandHandler.registerGhostCommand("bozuk", args -> {
            throw new IllegalStateException("kırık");
        });
        // The handler's exception message is shown in chat instead of escaping from the chat send.
        assertTrue(run("say /bozuk").contains("[chat] §c[ERROR] §fHayalet komut hatasında: kırık"));
    }

    @Test
    void clickingAGhostButtonInTheChatRunsItsCommand() throws Exception {
        List<BiFunction<String, String, Component>> buttons = List.of(GhostButtonComponent::create,
                GhostButtonComponent::createSuccess, GhostButtonComponent::createWarning, GhostButtonComponent::createError);
        for (BiFunction<String, String, Component> button : buttons) {
            // Each pass adds one line to chat; clickchat then runs the click command of the last
            // line that has one, which is this line.
            Minecraft.m_91087_().f_91074_.m_213846_(button.apply("[Dene]", "/hiddenmessage tıklandı"));
            assertTrue(run("clickchat").contains("[chat] §d[SECRET] §ftıklandı"));
        }
    }

    @Test
    void theListShowsEveryGhostCommand() {
        GhostCommandHandler.registerGhostCommand("yeniKomut", args -> { });
        GhostCommandHandler.listGhostCommands();
        List<String> chat = Minecraft.m_91087_().f_91074_.chat.stream().map(Component::getString).toList();
        // Registered as yeniKomut but listed as /yenikomut, so names are lower-cased.
        assertTrue(chat.containsAll(List.of("  §f/gizlikomut", "  §f/voicenotereplay", "  §f/hiddenmessage", "  §f/yenikomut")));
    }
}
