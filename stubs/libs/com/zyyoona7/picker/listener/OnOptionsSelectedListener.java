// Stand-in for WheelPicker (com.zyyoona7.picker): told the positions and items of all three wheels
// of an OptionsPickerView whenever one of them changes.
package com.zyyoona7.picker.listener;

public interface OnOptionsSelectedListener<T> {
    void onOptionsSelected(int opt1Pos, T opt1Data, int opt2Pos, T opt2Data, int opt3Pos, T opt3Data);
}
