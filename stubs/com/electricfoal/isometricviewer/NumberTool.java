// Stand-in for the isometric viewer's mode holder: what the viewer is opened for.
package com.electricfoal.isometricviewer;

public class NumberTool {
    public enum mode {
        PLACING, REVIEWING, RESTORING
    }
}
