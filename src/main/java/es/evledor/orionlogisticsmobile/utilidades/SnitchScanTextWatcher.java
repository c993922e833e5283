package es.evledor.orionlogisticsmobile.utilidades;

import android.text.Editable;
import android.text.TextWatcher;

public class SnitchScanTextWatcher implements TextWatcher
{

    private int textLengthBeforeChanged = 0;

    private boolean scanned;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // Records the length before each edit so onTextChanged can measure how much one edit
        // changed; a typed key changes it by one.
        this.textLengthBeforeChanged = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        int textLengthAfterChanged = s.length();

        // if text grows by more than one length (= more than one character
        // added at once) then it means we have scanned the barcode/qrcode; a removal is no scan
        this.scanned = (textLengthAfterChanged-this.textLengthBeforeChanged > 1);
    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }

    public boolean isScanned()
    {
        return scanned;
    }
}
