package aas2.ktaxa;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void resourcesLoad() {
        assertEquals(71, RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.age_prompt2).length);
    }
}
