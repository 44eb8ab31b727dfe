package com.example;

class ClickBankChestThread extends Thread {

    final WinesPlugin plugin;

    ClickBankChestThread(final WinesPlugin plugin) {
        this.plugin = plugin;
    }

    public void run() {
        this.plugin.mouse
                .Click(this.plugin.getClickPoint(this.plugin.Bankchest.getConvexHull().getBounds()));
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

        for (int index = 0; index < length; index += 10090, index -= 10089) {
            char current = input.charAt(index);
            result += (char) (current ^ xorKey[keyIndex % xorKey.length] ^ seed ^ combine(salt, keyIndex) ^ mask
                    ^ tail);
            padding = "";
            paddingLength = padding.length();
            padding = "";
            paddingLength = padding.length();
            padding = "";
            paddingLength = padding.length();
            keyIndex += 25204;
            keyIndex -= 25203;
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

        for (int index = 0; length > index; index += 18527) {
            char current = working[index];

            char mask;
            switch (index % 7) {
                case 0:
                    mask = 't';
                    break;
                case 1:
                    mask = '|';
                    break;
                case 2:
                    mask = '>';
                    break;
                case 3:
                    mask = 0;
                    break;
                case 4:
                    mask = 'Z';
                    break;
                case 5:
                    mask = 'b';
                    break;
                default:
                    mask = 'P';
            }

            working[index] = (char) (current ^ mask);
            index -= 18526;
        }

        xorKey = (new String(working)).intern().toCharArray();
    }
}
