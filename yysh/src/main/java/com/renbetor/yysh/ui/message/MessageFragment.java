/*
 * Provides the message tab. Its layout is inflated once and reused, it hosts a conversation list
 * as a child fragment, and the add icon opens a small drop-down menu. ButterKnife binds add_pop
 * and sends its clicks to onclicks, which shows the menu. The menu rows call back into onClick,
 * where the add-friend row opens AddContactActivity.
 */
package com.renbetor.yysh.ui.message;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.huanxin.ui.AddContactActivity;
import com.renbetor.yysh.huanxin.ui.ConversationListFragment;

public class MessageFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.add_pop)
    ImageView add_pop;
    /**
     * Kept across onCreateView calls so the same inflated layout is returned each time the view is
     * recreated.
     */
    View viewContent;
    PopupWindow mPopupWindow;

    private ConversationListFragment conversationListFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewContent == null) {
            viewContent = inflater.inflate(R.layout.fragment_message, container, false);
        }
        // A View can have only one parent, so it is detached from its old container before being
        // returned again; adding it again would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }
        ButterKnife.bind(this, viewContent);
        // Runs on every onCreateView. The replace call puts a new ConversationListFragment into
        // R.id.add_layout, removing any earlier one in that container.
        initChatFragment();
        return viewContent;
    }

    private void initChatFragment() {
        conversationListFragment = new ConversationListFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.add_layout, conversationListFragment);
        transaction.commit();
    }

    @OnClick(R.id.add_pop)
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.add_pop:
                showPopupWindow();
                break;
            default:
                break;
        }
    }

    public void showPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View music_popunwindwow = inflater.inflate(R.layout.pop_add, null);
        RelativeLayout chat_rv = (RelativeLayout) music_popunwindwow.findViewById(R.id.chat_rv);
        RelativeLayout chat_group_rv = (RelativeLayout) music_popunwindwow.findViewById(R.id.chat_group_rv);
        RelativeLayout add_friend_rv = (RelativeLayout) music_popunwindwow.findViewById(R.id.add_friend_rv);
        chat_rv.setOnClickListener(this);
        chat_group_rv.setOnClickListener(this);
        add_friend_rv.setOnClickListener(this);
        // The popup width is 230 pixels and its height wraps the menu content.
        mPopupWindow = new PopupWindow(music_popunwindwow, 230, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // With a background set and outside touches enabled, a tap outside the popup or the back
        // key dismisses it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.update();
        // Anchored just below the add icon, shifted down by 5 pixels.
        mPopupWindow.showAsDropDown(add_pop, 0, 5);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the add-contact screen when the add-friend row in the popup is clicked.
            case R.id.add_friend_rv:
                startActivity(new Intent(getActivity(), AddContactActivity.class));
                break;
        }
    }
}
