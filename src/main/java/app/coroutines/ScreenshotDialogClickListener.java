/*
 * Click handler for the screenshot dialog's buttons, chosen by kind. Kind 0 shares the screenshot
 * file from the dialog's use case as a PNG through a send intent and then calls o0 on the dialog;
 * any other kind only calls o0.
 */
package app.coroutines;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentHostCallback;

import app.compat.ContextHelper;
import app.usecase.ScreenshotUseCase;
import io.dalterio.buddhacomics.R;
import io.dalterio.buddhacomics.presentation.fragment.ScreenshotDialog;

import java.io.File;

public final class ScreenshotDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ScreenshotDialog fragment;

    public ScreenshotDialogClickListener(ScreenshotDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ScreenshotDialog fragment = this.fragment;
        switch (kind) {
            case 0:
                ScreenshotUseCase screenshotUsecase = fragment.screenshotUseCase;
                File screenshotFile = screenshotUsecase.getFile();
                // Without a file the share is skipped but o0 still runs, so the click then has the
                // same effect as any other kind.
                if (screenshotFile != null) {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setFlags(268435456); // Intent.FLAG_ACTIVITY_NEW_TASK
                    // The stream extra is derived from the file through the FileProvider paired
                    // with the file_provider_authority string resource.
                    shareIntent.putExtra(
                            "android.intent.extra.STREAM",
                            FileProvider.a(fragment.c0(),
                                    fragment.C(R.string.file_provider_authority)).b(screenshotFile)
                    );
                    shareIntent.setType("image/png");

                    FragmentHostCallback host = fragment.x;
                    // Sharing needs the host context; a detached dialog throws
                    // IllegalStateException here, after the intent is built and before o0 can run.
                    if (host == null) {
                        throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                    }
                    Context hostContext = host.g;
                    ContextHelper.Launcher.startActivity(hostContext, shareIntent, null);
                }
                fragment.o0();
                break;
            default:
                fragment.o0();
                break;
        }
    }
}
