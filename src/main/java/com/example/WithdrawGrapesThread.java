package com.example;

import Utils.ActiveFalseState;

import net.runelite.api.Point;
import net.runelite.api.widgets.Widget;

class WithdrawGrapesThread
extends Thread {
    final WinesPlugin plugin;
    final Widget bankItemContainer;
    static char[] key;

    static {
        // XOR-decodes the key string with a repeating 7-value pattern
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 55;
                    break;
                case 1:
                    mask = 38;
                    break;
                case 2:
                    mask = 92;
                    break;
                case 3:
                    mask = 56;
                    break;
                case 4:
                    mask = 38;
                    break;
                case 5:
                    mask = 33;
                    break;
                default:
                    mask = 3;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        key = new String(chars).intern().toCharArray();
    }

    WithdrawGrapesThread(WinesPlugin plugin, Widget bankItemContainer) {
        this.plugin = plugin;
        this.bankItemContainer = bankItemContainer;
    }

    @Override
    public void run() {
        if (this.bankItemContainer != null) {
            Widget found = null;
            Widget[] items = this.bankItemContainer.getChildren();
            for (int i = 0; i < items.length; i++) {
                Widget item = items[i];
                if (item.getItemId() != 1987) continue;
                found = item;
                break;
            }
            if (found != null) {
                Point point = this.plugin.getRandomPointWithinRec(found.getCanvasLocation(), found.getWidth(), found.getHeight());
                this.plugin.mouse.Click(point);
            } else {
                this.plugin.sendGameMessage(decode(513492569, 2003091801, "", 1015153085, -1543773059));
                this.plugin.ActiveFalse = ActiveFalseState.False;
            }
        }
    }

    // Decodes an obfuscated message using the key and the given masks
    private static String decode(int n, int n2, String s, int n3, int n4) {
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            builder.append((char) (chars[i] ^ key[i % key.length] ^ (n ^ add(n3, i)) ^ n2 ^ n4));
        }
        return builder.toString();
    }

    public static int add(int n, int n2) {
        return ((n | n2) << 1) + ~(n ^ n2) + 1;
    }
}
