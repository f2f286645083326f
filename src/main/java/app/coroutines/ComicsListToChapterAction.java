/*
 * Navigation action from the comics list to the chapter screen that carries a chapter number.
 * getArguments writes it under the "chapterNumber" key that ChapterFragmentArgs.fromBundle
 * requires, and equals, hashCode and toString depend only on that number.
 */
package app.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import io.dalterio.buddhacomics.R;

public final class ComicsListToChapterAction implements NavDirections {
    public final int chapterNumber;

    public ComicsListToChapterAction(int chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    @Override
    public int getActionId() {
        return R.id.action_comicsListFragment_to_chapterFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // A fresh Bundle is built on each call, so chapter 7 yields a bundle holding
        // chapterNumber=7 every time it is requested.
        arguments.putInt("chapterNumber", this.chapterNumber);
        return arguments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComicsListToChapterAction)) {
            return false;
        } else {
            return this.chapterNumber == ((ComicsListToChapterAction) other).chapterNumber;
        }
    }

    @Override
    public int hashCode() {
        return this.chapterNumber;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionComicsListFragmentToChapterFragment(chapterNumber=").append(this.chapterNumber)
                .append(')').toString();
    }
}
