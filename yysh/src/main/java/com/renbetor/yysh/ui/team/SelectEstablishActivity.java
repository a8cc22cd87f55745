/*
 * Shows two image buttons: one opens EstablishTeamActivity, the other opens MyCompanyActivity with
 * blank company and department extras plus the getIscompany value this screen itself received.
 * Back navigation first runs the normal back handling and then passes this class's fully qualified
 * name to ActivityManager1.closeActivityByName.
 */
package com.renbetor.yysh.ui.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.ui.mine.MyCompanyActivity;
import com.renbetor.yysh.util.ActivityManager1;

public class SelectEstablishActivity extends BaseActivity {

    @BindView(R.id.establish_iv)
    ImageView establish_iv;
    @BindView(R.id.goin_iv)
    ImageView goin_iv;

    String getIscompany;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_establish);
        // Binding has to follow setContentView so that the two image views can be found in the
        // inflated layout.
        ButterKnife.bind(this);


        // This is null when the launching intent lacks the extra, and it is forwarded unchanged to
        // MyCompanyActivity.
        getIscompany = getIntent().getStringExtra("getIscompany");

        establish_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectEstablishActivity.this, EstablishTeamActivity.class));
            }
        });
        goin_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(SelectEstablishActivity.this,MyCompanyActivity.class);
                intent.putExtra("comName","");
                intent.putExtra("depNmae","");
                intent.putExtra("getIscompany",getIscompany);
                startActivity(intent);

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The name string must match this class's package and name exactly.
        ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.team.SelectEstablishActivity");
    }
}
