/*
 * Runs FileUtil on a Robolectric application context and expects three things: a second write to a
 * name replaces the first, reading an absent file gives "", and a read returns only the text
 * before the first line break.
 */
package com.android.sns.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void writtenFileReadsBack() {
        FileUtil.writeFile(context, "conf", "first");
        FileUtil.writeFile(context, "conf", "second");
        assertEquals("second", FileUtil.readFile(context, "conf"));
    }

    @Test
    public void missingFileIsEmptyAndReadStopsAtLineBreak() {
        assertEquals("", FileUtil.readFile(context, "missing"));
        FileUtil.writeFile(context, "lines", "one\ntwo");
        assertEquals("one", FileUtil.readFile(context, "lines"));
    }
}
