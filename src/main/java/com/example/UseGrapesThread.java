package com.example;

import Utils.ActiveFalseState;

import java.util.Collection;

import net.runelite.api.Point;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

class UseGrapesThread
extends Thread {
    final WinesPlugin plugin;
    static char[] key;

    static {
        // XOR-decodes the key string with a repeating 7-value pattern
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 49;
                    break;
                case 1:
                    mask = 92;
                    break;
                case 2:
                    mask = 70;
                    break;
                case 3:
                    mask = 19;
                    break;
                case 4:
                    mask = 13;
                    break;
                case 5:
                    mask = 104;
                    break;
                default:
                    mask = 82;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        key = new String(chars).intern().toCharArray();
    }

    UseGrapesThread(WinesPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        if (this.plugin.config.StartStop() && this.plugin.ActiveFalse == ActiveFalseState.True && this.plugin.client.getWidget(WidgetInfo.INVENTORY) != null) {
            Collection<Widget> items = this.plugin.GetWidgetItems();
            Widget found = null;
            for (Widget item : items) {
                if (item.getItemId() != 1987) continue;
                found = item;
                break;
            }
            if (found != null) {
                this.plugin.mouse.Click(new Point(found.getCanvasLocation().getX(), found.getCanvasLocation().getY()));
            } else {
                this.plugin.ActiveFalse = ActiveFalseState.False;
                this.plugin.sendGameMessage(decode(2121789223, 1981783101, "", -423981148, 1734518030));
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
