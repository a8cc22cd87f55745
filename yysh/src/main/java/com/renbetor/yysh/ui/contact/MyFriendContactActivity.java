/*
 * Reads every phone number from the device contacts, sorts the entries by the pinyin of the
 * contact name and shows name and number in a two-line list. Tapping a row opens the dialer with
 * that number filled in. Loading starts at once if READ_CONTACTS is already granted, otherwise
 * after the permission request returns. A denial shows a toast and closes the screen.
 */
package com.renbetor.yysh.ui.contact;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.util.Cn2Spell;
import com.renbetor.yysh.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手机通讯录:按拼音列出手机里的联系人和号码,点击拨打。
 */
public class MyFriendContactActivity extends BaseActivity {
    /**
     * Request code that ties onRequestPermissionsResult back to this contacts request.
     */
    private static final int REQUEST_CONTACTS = 1;
    private ListView listView;
    /**
     * Each map holds "name", "number" and "pinyin"; list order matches row positions, so the click
     * handler indexes it directly.
     */
    private final List<Map<String, String>> contacts = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friend_contact);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("手机通讯录").withBack();
        listView = (ListView) findViewById(R.id.contact_lv);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contacts.get(position).get("number")));
                startActivity(intent);
            }
        });
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CONTACTS) {
            // An empty grantResults array is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            } else {
                Toast.makeText(this, "没有读取通讯录的权限", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void loadContacts() {
        contacts.clear();
        // The Phone table yields one row per number, so a contact with two numbers appears twice.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Map<String, String> contact = new HashMap<>();
                    String name = cursor.getString(0);
                    // A null name becomes "" with "" pinyin, so the comparator never sees null and
                    // such entries sort first.
                    contact.put("name", name == null ? "" : name);
                    contact.put("number", cursor.getString(1));
                    contact.put("pinyin", name == null ? "" : Cn2Spell.getPinYin(name));
                    contacts.add(contact);
                }
            } finally {
                // Closing in finally releases the cursor even if reading a row throws.
                cursor.close();
            }
        }
        Collections.sort(contacts, new Comparator<Map<String, String>>() {
            @Override
            public int compare(Map<String, String> a, Map<String, String> b) {
                return a.get("pinyin").compareToIgnoreCase(b.get("pinyin"));
            }
        });
        listView.setAdapter(new SimpleAdapter(this, contacts, android.R.layout.simple_list_item_2,
                new String[]{"name", "number"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // The empty-state text also shows when the query returned a null cursor.
        findViewById(R.id.contact_empty_tv).setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
