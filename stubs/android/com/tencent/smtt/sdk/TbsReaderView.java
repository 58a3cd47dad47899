/*
 * Stand-in for the TBS file reader (com.tencent.smtt.sdk.TbsReaderView), a document renderer that
 * the served SDK refuses to create here and that is not rebuilt: a plain view that shows which
 * file is open, its name and type.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {

    /** The document types the reader takes; preOpen refuses others. */
    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");

    private final TextView label;

    /**
     * The callback is never called here, while the TBS reader reports its actions through it.
     */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean preOpen(String type, boolean download) {
        return TYPES.contains(type.toLowerCase());
    }

    /** args: "filePath", the file to show; "tempPath", the reader's scratch folder. */
    public void openFile(Bundle args) {
        File file = new File(args.getString("filePath"));
        String name = file.getName();
        label.setText(name + "\n" + name.substring(name.lastIndexOf('.') + 1).toUpperCase() + " · " + file.length() + " B");
    }

    public void onStop() {
        label.setText(null);
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object args, Object result);
    }
}
