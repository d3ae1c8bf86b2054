// Stand-in for the GDPRDialog library: init keeps the application context, as the consent dialog
// would before it asks; no dialog is shown here.
package com.michaelflisar.gdprdialog;

import android.content.Context;

public class GDPR {
    private static final GDPR instance = new GDPR();
    private Context context;

    public static GDPR getInstance() {
        return instance;
    }

    public GDPR init(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }
}
