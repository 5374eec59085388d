/*
 * A FileProvider whose shareable paths come from the tv_exportedpaths XML resource.
 */
package com.ixnevan.teamviewerlib.helper;

import androidx.core.content.FileProvider;

public final class LogExportProvider extends FileProvider {
    public LogExportProvider() {
        super(com.ixnevan.pilot.R.xml.tv_exportedpaths);
    }
}
