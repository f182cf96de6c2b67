/*
 * Phonetic string encoder for the commons-codec StringEncoder contract. soundex cleans the input
 * with SoundexHelper and keeps its first character. It then appends a code character for each
 * letter, taken from the mapping at the letter's offset from 'A', and skips any code equal to the
 * one just before. Both encode methods go through soundex.
 */
package unnamed;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.StringEncoder;

public class RefinedSoundex implements StringEncoder {
    public static final String US_ENGLISH_MAPPING_STRING = "01360240043788015936020505";
    public static final char[] US_ENGLISH_MAPPING = US_ENGLISH_MAPPING_STRING.toCharArray();
    public static final RefinedSoundex INSTANCE = new RefinedSoundex();
    public final char[] mapping;

    @Override
    public Object encode(Object obj) throws EncoderException {
        if (obj instanceof String) {
            return soundex((String) obj);
        }
        // Non-String input, null included, raises EncoderException, since null fails instanceof.
        throw new EncoderException("Parameter supplied to RefinedSoundex encode is not of type java.lang.String");
    }

    public int difference(String s1, String s2) throws EncoderException {
        return SoundexHelper.difference(this, s1, s2);
    }

    public char mapChar(char c) {
        if (!Character.isLetter(c)) {
            return (char) 0;
        }
        // The mapping must hold an entry for each of the 26 letters A to Z.
        return this.mapping[Character.toUpperCase(c) - 'A'];
    }

    public String soundex(String str) {
        if (str == null) {
            return null;
        }
        String clean = SoundexHelper.clean(str);
        if (clean.length() == 0) {
            return clean;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(clean.charAt(0));
        char last = '*';
        // The loop starts at 0, so the first letter also adds its own code right after itself.
        // "BB" yields 'B' and then one code for B, because the second B repeats it.
        for (int i = 0; i < clean.length(); i++) {
            char mapped = mapChar(clean.charAt(i));
            if (mapped != last) {
                // Only the NUL that mapChar returns for non-letters is dropped, yet it still
                // becomes last, so a code can recur after it; a '0' digit from the mapping is
                // kept.
                if (mapped != 0) {
                    sb.append(mapped);
                }
                last = mapped;
            }
        }
        return sb.toString();
    }

    public RefinedSoundex(char[] mapping) {
        // Copying means later changes to the caller's array do not alter this encoder.
        char[] copy = new char[mapping.length];
        this.mapping = copy;
        System.arraycopy(mapping, 0, copy, 0, mapping.length);
    }

    public RefinedSoundex(String str) {
        this.mapping = str.toCharArray();
    }

    public RefinedSoundex() {
        // The no-argument constructor shares the static table array instead of copying it.
        this.mapping = US_ENGLISH_MAPPING;
    }

    @Override
    public String encode(String str) {
        return soundex(str);
    }
}
