// Stand-in for the GDPRDialog library: no consent dialog is shown here, so init has nothing to do.
package com.michaelflisar.gdprdialog;

import android.content.Context;

public class GDPR {
    private static final GDPR instance = new GDPR();

    public static GDPR getInstance() {
        return instance;
    }

    public GDPR init(Context context) {
        return this;
    }
}
