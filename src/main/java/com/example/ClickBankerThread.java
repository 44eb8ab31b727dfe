package com.example;

import Utils.ActiveFalseState;

import net.runelite.api.NPC;

class ClickBankerThread extends Thread {
    final NPC banker;
    final FindBankerThread finder;
    static char[] keyChars;
    
    ClickBankerThread(final FindBankerThread finder, final NPC banker) {
        super();
        this.finder = finder;
        this.banker = banker;
    }
    
    @Override
    public void run() {
        if (this.banker != null) {
            this.finder.plugin.mouse.Click(this.finder.plugin.getClickPoint(this.banker.getConvexHull().getBounds()));
        }
        else {
            this.finder.plugin.ActiveFalse = ActiveFalseState.False;
            this.finder.plugin.sendGameMessage(decodeText(1994184677, 1196688039, "", 458309743, -1852703424));
            this.finder.plugin.ActiveFalse = ActiveFalseState.False;
        }
    }
    
    private static String decodeText(final int key1, final int key2, final String text, final int key3, final int key4) {
        final StringBuilder sb = new StringBuilder();
        int index = 0;
        final char[] charArray = text.toCharArray();
        final char[] array = charArray;
        for (int length = charArray.length, i = 0; i < length; ++i) {
            sb.append((char)(array[i] ^ ClickBankerThread.keyChars[index % ClickBankerThread.keyChars.length] ^ (key1 ^ mix(key3, index)) ^ key2 ^ key4));
            ++index;
        }
        return sb.toString();
    }

    // Equivalent to a + b.
    public static int mix(int a, int b) {
        return ((a | b) << 1) + ~(a ^ b) + 1;
    }
    
    static {
        final char[] charArray = "".toCharArray();
        // Unmask the key with a position-dependent XOR value
        for (int i = 0; i < charArray.length; ++i) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 31;
                    break;
                case 1:
                    mask = 29;
                    break;
                case 2:
                    mask = 47;
                    break;
                case 3:
                    mask = 47;
                    break;
                case 4:
                    mask = 10;
                    break;
                case 5:
                    mask = 30;
                    break;
                default:
                    mask = 23;
                    break;
            }
            charArray[i] = (char)(charArray[i] ^ mask);
        }
        keyChars = new String(charArray).intern().toCharArray();
    }
}
