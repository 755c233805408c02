/*
 * Checks three things about BaseModel: it keeps the Context passed to its constructor, its isSend
 * flag reads back what was set, and its isSend field carries the DatabaseField annotation, checked
 * through reflection.
 */
package com.sylabex.app.tebakwarna.db;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sylabex.app.tebakwarna.db.annotation.DatabaseField;
import com.sylabex.app.tebakwarna.db.model.BaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseModelTest {

    @Test
    public void modelKeepsItsContextAndMarksIsSendAsAField() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BaseModel model = new BaseModel(context);
        model.setIsSend(true);
        assertTrue(model.isSend());
        assertSame(context, model.context);
        // getDeclaredField throws NoSuchFieldException if isSend is renamed, which fails the test
        // too.
        assertTrue(BaseModel.class.getDeclaredField("isSend").isAnnotationPresent(DatabaseField.class));
    }
}
