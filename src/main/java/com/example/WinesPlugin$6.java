package com.example;

import Utils.ActiveFalseState;

import net.runelite.api.Point;
import net.runelite.api.widgets.Widget;

class WinesPlugin$6
extends Thread {
    final WinesPlugin plugin;
    final Widget grapesWidget;
    static char[] key;

    static {
        // XOR-decodes the key string with a repeating 7-value pattern
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 105;
                    break;
                case 1:
                    mask = 61;
                    break;
                case 2:
                    mask = 25;
                    break;
                case 3:
                    mask = 70;
                    break;
                case 4:
                    mask = 67;
                    break;
                case 5:
                    mask = 54;
                    break;
                default:
                    mask = 68;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        key = new String(chars).intern().toCharArray();
    }

    WinesPlugin$6(WinesPlugin winesPlugin, Widget widget) {
        this.plugin = winesPlugin;
        this.grapesWidget = widget;
    }

    @Override
    public void run() {
        if (this.grapesWidget != null) {
            Widget widget = null;
            Widget[] widgetArray = this.grapesWidget.getChildren();
            for (int i = 0; i < widgetArray.length; i++) {
                Widget widget2 = widgetArray[i];
                if (widget2.getItemId() != 1937) continue;
                widget = widget2;
                break;
            }
            if (widget != null) {
                Point point = this.plugin.getRandomPointWithinRec(widget.getCanvasLocation(), widget.getWidth(), widget.getHeight());
                this.plugin.mouse.Click(point);
            } else {
                this.plugin.sendGameMessage(decode(-309584835, 676295915, "", 20593576, 1554207295));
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
