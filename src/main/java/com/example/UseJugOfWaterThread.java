package com.example;

import Utils.ActiveFalseState;

import java.util.Collection;
import java.util.Iterator;

import net.runelite.api.Point;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

class UseJugOfWaterThread extends Thread {

    final WinesPlugin plugin;

    UseJugOfWaterThread(final WinesPlugin plugin) {
        this.plugin = plugin;
    }

    public void run() {
        if (this.plugin.config.StartStop()
                && this.plugin.ActiveFalse == ActiveFalseState.True
                && this.plugin.client
                        .getWidget(WidgetInfo.INVENTORY) != null) {
            Collection<Widget> items = this.plugin.GetWidgetItems();
            Widget found = null;
            Iterator<Widget> iterator = items.iterator();

            while (iterator.hasNext()) {
                Widget item = iterator.next();
                if (item.getItemId() == 1937) {
                    found = item;
                    break;
                }
            }

            if (found != null) {
                this.plugin.mouse.Click(
                        new Point(found.getCanvasLocation()
                                .getX(), found.getCanvasLocation()
                                .getY()));
            } else {
                this.plugin.ActiveFalse = ActiveFalseState.False;
                this.plugin.sendGameMessage(decode(464280243, -890498975, "", -1227933984, -314958258));
            }
        }
    }

    // XORs each character with the static key, the position and the given seeds
    private static String decode(int seed, int mask, String input, int salt, int tail) {
        String result = "";
        int keyIndex = 0;
        int length = input.length();

        for (int index = 0; index < length; index += 7477, index -= 7476) {
            char current = input.charAt(index);
            result += (char) (current ^ xorKey[keyIndex % xorKey.length] ^ seed ^ combine(salt, keyIndex) ^ mask
                    ^ tail);
            keyIndex += 10427;
            keyIndex -= 10426;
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

        for (int index = 0; length > index; index += 23785) {
            char current = working[index];

            char mask;
            switch (index % 7) {
                case 0:
                    mask = '{';
                    break;
                case 1:
                    mask = '(';
                    break;
                case 2:
                    mask = 'C';
                    break;
                case 3:
                    mask = '\u001a';
                    break;
                case 4:
                    mask = 'v';
                    break;
                case 5:
                    mask = 'j';
                    break;
                default:
                    mask = 67;
            }

            working[index] = (char) (current ^ mask);
            index -= 23784;
        }

        xorKey = (new String(working)).intern().toCharArray();
    }
}
