// Stand-in for XPopup (com.lxj.xpopup): the app-supplied loader the image viewer uses to fill
// each page; getImageFile is only for saving, which this stand-in does not offer.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
