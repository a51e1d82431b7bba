/*
 * Java face of a string whose every operation except the constructor is a native method. Instances
 * come from the static factories (from a Java String, from an NData or a file together with an
 * encoding) and go back to Java through jString or jObject. The encoding constants are ints,
 * matching the type of every encoding parameter, and the search flags are single bits that fit the
 * long mask parameters of compare, rangeOfString and the longer replacement method.
 */
package com.evnezo.NFoundation;

public class NString extends NObject {
    public static final int NASCIIStringEncoding = 1;       /* 0..127 only */
    public static final int NUTF8StringEncoding = 4;
    public static final int NISOLatin1StringEncoding = 5;
    public static final int NISOLatin2StringEncoding = 9;
    public static final int NUTF16StringEncoding = 10;   /* An alias for NSUnicodeStringEncoding */
    /**
     * These hex literals have the top bit set, so Java stores them as negative ints; widening one
     * to long keeps the sign unless it is masked with 0xFFFFFFFFL.
     */
    public static final int NUTF16BigEndianStringEncoding = 0x90000100; /* NSUTF16StringEncoding encoding with explicit endianness specified */
    public static final int NUTF16LittleEndianStringEncoding = 0x94000100; /* NSUTF16StringEncoding encoding with explicit endianness specified */
    public static final int NUTF32StringEncoding = 0x8c000100;
    public static final int NUTF32BigEndianStringEncoding = 0x98000100;   /* NSUTF32StringEncoding encoding with explicit endianness specified */
    public static final int NUTF32LittleEndianStringEncoding = 0x9c000100;   /* NSUTF32StringEncoding encoding with explicit endianness specified */
    public static final int NJapaneseEUCStringEncoding = 3;
    public static final int NSymbolStringEncoding = 6;
    public static final int NNEXTSTEPStringEncoding = 2;
    public static final int NShiftJISStringEncoding = 8; /* kCFStringEncodingDOSJapanese */
    public static final int NISO2022JPStringEncoding = 21; /* ISO 2022 Japanese encoding for e-mail */
    public static final int NNonLossyASCIIStringEncoding = 7;

    public static final int NWindowsCP1250StringEncoding = 15; /* Windows Latin-2:Central European */
    public static final int NWindowsCP1251StringEncoding = 11;   /* Windows Cyrillic; same as CP1251 */
    public static final int NWindowsCP1252StringEncoding = 12;   /* Windows Latin-1; same as CP1252 */
    public static final int NWindowsCP1253StringEncoding = 13;   /* Windows Greek; same as CP1253 */
    public static final int NWindowsCP1254StringEncoding = 14;   /* Windows Turkish; same as CP1254 */
    
    public static final int NProprietaryStringEncoding = 65536;
    public static final int NMacOSRomanStringEncoding = 30;
    
    /**
     * Each flag is one distinct bit, with 16 and 32 unused, so flags combine with | without
     * overlap: NCaseInsensitiveSearch | NAnchoredSearch is 1 | 8 = 9.
     */
    public static final int NCaseInsensitiveSearch = (1 << 0);
    public static final int NLiteralSearch = (1 << 1);
    public static final int NBackwardsSearch = (1 << 2);
    public static final int NAnchoredSearch = (1 << 3);
    public static final int NNumericSearch = (1 << 6);

    public NString(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    /**
     * All factories are native and return an NString; the NData and file forms also take an int
     * encoding such as the constants above.
     */
    public static native NString string();
    public static native NString stringWithJString(String data);
    public static native NString stringWithData(NData data, int encoding);
    public static native NString stringWithContentsOfFile(NString path, int encoding);

    /**
     * jObject keeps NObject's Object return type, while jString returns a Java String directly and
     * spares callers a cast.
     */
    @Override
    public native Object jObject();
    public native String jString();
    
    @Override
    public native NString description();
    @Override
    public native long hash();

    /**
     * length is a long, so it must be narrowed explicitly before use as a Java int index.
     */
    public native long length();
    public native NArray componentsSeparatedByString(NString separator);
    /**
     * Each compare overload adds one argument to the one before it: first a long mask, then an
     * NRange.
     */
    public native long compare(NString string);
    public native long compare(NString string, long mask);
    public native long compare(NString string, long mask, NRange range);

    public native boolean hasPrefix(NString prefix);
    public native boolean hasSuffix(NString suffix);
    /**
     * Returns a Java char, which is one 16-bit UTF-16 code unit, although the index is a long.
     */
    public native char charAtIndex(long index);

    /**
     * intValue yields a Java int, but integerValue and longLongValue are both declared long, so on
     * the Java side they share the same 64-bit range.
     */
    public native double doubleValue();
    public native int intValue();
    public native long integerValue();
    public native long longLongValue();

    /**
     * Counterpart of stringWithData: both pair an NData with an int encoding.
     */
    public native NData dataUsingEncoding(int enconding);

    /**
     * Every path helper returns an NString except pathComponents, which returns an NArray.
     */
    public native NString pathExtension();
    public native NString lastPathComponent();
    public native NArray pathComponents();
    public native NString genericPathname();
    public native NString pathnameWithSeparator(NString separator);
    public native NString stringByDeletingLastPathComponent();
    public native NString stringByDeletingPathExtension();
    public native NString stringByAppendingPathComponent(NString path);
    
    public native NString lowercaseString();
    public native NString uppercaseString();
    public native NString decomposedStringWithCanonicalMapping();
    public native NString decomposedStringWithCompatibilityMapping();
    public native NString precomposedStringWithCanonicalMapping();
    public native NString precomposedStringWithCompatibilityMapping();
    
    public native NString stringByAppendingString(NString aString);
    
    /**
     * The two-argument form takes no mask or range; the four-argument form adds a long option mask
     * and an NRange named searchRange.
     */
    public native NString stringByReplacingOccurrencesOfString(NString target, NString replacement);
    public native NString stringByReplacingOccurrencesOfString(NString target, NString replacement, long mask, NRange searchRange);
    public native NString stringByReplacingCharactersInRangeWithString(NRange range, NString replacement);
    
    public native NString stringByTrimmingWhitespaces();
    
    /**
     * Both index-based forms take long indexes, matching the long type of length().
     */
    public native NString substringWithRange(NRange range);
    public native NString substringFromIndex(long index);
    public native NString substringToIndex(long index);
    
    /**
     * Both percent-escape methods take an int encoding and return an NString.
     */
    public native NString stringByAddingPercentEscapesUsingEncoding(int encoding);
    public native NString stringByReplacingPercentEscapesUsingEncoding(int encoding);
    
    /**
     * rangeOfString follows the same overload pattern as compare: the plain form, then one with a
     * long mask, then one with a mask and an NRange.
     */
    public native NRange rangeOfString(NString string);
    public native NRange rangeOfString(NString string, long mask);
    public native NRange rangeOfString(NString string, long mask, NRange range);
}
