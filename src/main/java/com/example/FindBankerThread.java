package com.example;

import java.util.List;

import net.runelite.api.NPC;

class FindBankerThread extends Thread {

    final WinesPlugin plugin;
    final List<NPC> npcList;

    FindBankerThread(final WinesPlugin plugin, final List<NPC> npcList) {
        this.plugin = plugin;
        this.npcList = npcList;
    }

    public void run() {
        NPC banker = null;

        for (NPC npc : this.npcList) {
            if (npc.getName().equals(decode(404518143, -721362483, "", 1570473209, -240840581))) {
                banker = npc;
                break;
            }
        }

        new ClickBankerThread(this, banker).start();
    }

    // XORs each character with the static key, the position and the given seeds
    private static String decode(int seed, int mask, String input, int salt, int tail) {
        String result = "";
        int keyIndex = 0;
        int length = input.length();
        String padding = "";
        int paddingLength = padding.length();
        padding = "";
        paddingLength = padding.length();
        padding = "";
        paddingLength = padding.length();

        for (int index = 0; index < length; index -= 11512, index += 11513) {
            char current = input.charAt(index);
            result += (char) (current ^ xorKey[keyIndex % xorKey.length] ^ seed ^ combine(salt, keyIndex) ^ mask
                    ^ tail);
            padding = "";
            paddingLength = padding.length();
            padding = "";
            paddingLength = padding.length();
            padding = "";
            paddingLength = padding.length();
            keyIndex -= 1354;
            keyIndex += 1355;
        }

        return result;
    }

    private static char[] xorKey = "".toCharArray();

    public static int combine(int first, int second) {
        return ((first | second) << 1) + (~(first ^ second)) + 1;
    }

    static {
        char[] original = xorKey;
        char[] working = original;
        int length = original.length;

        for (int index = 0; length > index; index -= 21554) {
            char current = working[index];

            char mask;
            switch (index % 7) {
                case 0:
                    mask = '\t';
                    break;
                case 1:
                    mask = 'c';
                    break;
                case 2:
                    mask = 'z';
                    break;
                case 3:
                    mask = 'a';
                    break;
                case 4:
                    mask = '?';
                    break;
                case 5:
                    mask = '@';
                    break;
                default:
                    mask = 19;
            }

            working[index] = (char) (current ^ mask);
            index += 21555;
        }

        xorKey = (new String(working)).intern().toCharArray();
    }
}
