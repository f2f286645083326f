/*
 * Typed navigation arguments for the chapter screen carrying one int, chapterNumber; fromBundle
 * reads it from a Bundle, and equality, hashing and toString all depend on that number alone.
 */
package app.coroutines;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ChapterFragmentArgs implements NavArgs {
    public final int chapterNumber;

    public static final ChapterFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ChapterFragmentArgs.class.getClassLoader());
        // The key is required: a bundle without chapterNumber throws IllegalArgumentException
        // rather than yielding the 0 that getInt returns for an absent key.
        if (!bundle.containsKey("chapterNumber")) {
            throw new IllegalArgumentException("Required argument \"chapterNumber\" is missing and does not have an android:defaultValue");
        }
        int chapterNumber = bundle.getInt("chapterNumber");
        return new ChapterFragmentArgs(chapterNumber);
    }

    public ChapterFragmentArgs(int chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChapterFragmentArgs)) {
            return false;
        } else {
            return this.chapterNumber == ((ChapterFragmentArgs) other).chapterNumber;
        }
    }

    @Override
    public int hashCode() {
        // The number itself serves as the hash, consistent with equals comparing only
        // chapterNumber.
        return this.chapterNumber;
    }

    @Override
    public String toString() {
        return new StringBuilder("ChapterFragmentArgs(chapterNumber=").append(this.chapterNumber).append(')').toString();
    }
}
