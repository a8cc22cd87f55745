/*
 * Bottom popup offering a photo choice, a camera choice and cancel, inflated from take_photo_pop
 * in the constructor. The photo and camera buttons forward to the TakePhotoInterface set through
 * setTakePhotoInterface and leave the popup open, so the caller decides when to dismiss. Cancel,
 * or releasing a touch above pop_layout, closes it.
 */
package com.renbetor.yysh.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.renbetor.yysh.R;

public class TakePhotoPopWin extends PopupWindow {
    private Button photo;
    private Button camera;
    private View view;
    private Button btn_cancel;
    private Context mContext;
    private TakePhotoInterface photoInterface;

    public TakePhotoPopWin(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.take_photo_pop, null);
        mContext = context;
        photo = (Button) view.findViewById(R.id.photo);
        camera = (Button) view.findViewById(R.id.camera);
        btn_cancel = (Button) view.findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TakePhotoPopWin.this.dismiss();
            }
        });
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does not dismiss, so the handler must close the popup itself if needed; the
                // interface must be set before this tap.
                photoInterface.photo();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoInterface.camera();
            }
        });
        // Outside touches do not dismiss; the touch listener below handles dismissal on the dimmed
        // area instead.
        setOutsideTouchable(false);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The content top is reread on each touch, so the boundary follows the current
                // layout. A release at y 80 with top 250 dismisses.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        TakePhotoPopWin.this.dismiss();
                    }
                }
                return true;
            }
        });


        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Focusable, so the popup takes input focus while it is shown.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
    }

    public void setTakePhotoInterface(TakePhotoInterface takePhotoInterface) {
        this.photoInterface = takePhotoInterface;
    }

    public interface TakePhotoInterface {
        public void photo();

        public void camera();
    }
}
