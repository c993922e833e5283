package com.evledor.diusframework.ui;

import android.view.View;

/**
 * Listener para evitar múltiples llamadas cuando se pulsa muchas veces de forma consecutiva en una
 * vista (o cuando se mantiene la pulsación). Se debe llamar a enableClick() en el flujo de
 * finalización de los controladores para que no se bloquee el clic definitivamente.
 */
public abstract class OnOneClickListener implements View.OnClickListener{

    private boolean clickEnabled = true;

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    private void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public void enableClick() {
        setClickEnabled(true);
    }

    public abstract void onExecuteClick(View v);

    /**
     * The first click disables further clicks until enableClick() is called, so repeated taps run
     * onExecuteClick only once.
     */
    @Override
    public void onClick(View v) {
        if (isClickEnabled()) {
            setClickEnabled(false);
            onExecuteClick(v);
        }
    }
}
