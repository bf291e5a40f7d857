/*
 * Checks the four rounded button variants under Robolectric's native graphics at xhdpi: inflation
 * from XML by class name with the right variant and density, pixel colours by state, whether a
 * state change is reported, and the outline's alpha.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.R;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.Xml;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class RoundedButtonDrawableTest {
    static final int[] PRESSED = {R.attr.state_enabled, R.attr.state_pressed};
    static final int[] ACTIVATED = {R.attr.state_enabled, R.attr.state_activated};
    /**
     * DISABLED lacks state_enabled, so a drawable given it draws as disabled.
     */
    static final int[] DISABLED = {};

    /**
     * Applies the state, draws into a 100 by 40 bitmap and samples row 20, the vertical middle, at
     * column x.
     */
    static int pixel(RoundedButtonDrawable drawable, int[] state, int x) {
        drawable.onStateChange(state);
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 100, 40);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, 20);
    }

    @Test
    public void eachVariantInflatesFromXmlWithTheDisplayDensity() throws Exception {
        String[] names = {"Primary", "Teal", "Outlined", "Light"};
        for (int i = 0; i < names.length; i++) {
            XmlPullParser parser = Xml.newPullParser();
            // The tag is the drawable's full class name, which lets Drawable.createFromXml build
            // it through its public no-argument constructor.
            parser.setInput(new StringReader("<unnamed." + names[i] + "ButtonDrawable/>"));
            Drawable drawable = Drawable.createFromXml(RuntimeEnvironment.getApplication().getResources(), parser);
            // Names are listed in variant order, so Primary is 1 and Light is 4.
            assertEquals(i + 1, ((RoundedButtonDrawable) drawable).variant);
            assertEquals(2.0f, ((RoundedButtonDrawable) drawable).density, 0);
        }
    }

    @Test
    public void drawPaintsEachVariantsColoursByState() {
        RoundedButtonDrawable primary = new PrimaryButtonDrawable();
        int normal = pixel(primary, new int[]{R.attr.state_enabled}, 50);
        assertNotEquals(normal, pixel(primary, PRESSED, 50));
        // Expected colours are ARGB ints as getPixel returns them.
        assertEquals(0xff9ca3af, pixel(primary, ACTIVATED, 50));
        assertEquals(0xff97d6d7, pixel(new TealButtonDrawable(), DISABLED, 50));
        RoundedButtonDrawable outlined = new OutlinedButtonDrawable();
        // x = 2 and x = 1 sample next to the left edge rather than the middle.
        assertEquals(0xff2563eb, pixel(outlined, new int[]{R.attr.state_enabled}, 2));
        assertEquals(0xff1e40af, pixel(outlined, PRESSED, 2));
        assertEquals(0xffd8e8f8, pixel(new LightButtonDrawable(), DISABLED, 1));
        // Right after PRESSED, adding focused and reordering the states gives false, meaning no
        // visible change; switching to DISABLED then gives true.
        assertFalse(outlined.onStateChange(new int[]{R.attr.state_pressed, R.attr.state_focused, R.attr.state_enabled}));
        assertTrue(outlined.onStateChange(DISABLED));
    }

    @Test
    public void outlineIsTheRoundedShapeFadedWhenDisabled() {
        RoundedButtonDrawable drawable = new LightButtonDrawable();
        drawable.setBounds(0, 0, 100, 40);
        Outline outline = new Outline();
        drawable.getOutline(outline);
        assertFalse(outline.isEmpty());
        assertEquals(1.0f, outline.getAlpha(), 0);
        drawable.onStateChange(DISABLED);
        drawable.getOutline(outline);
        // Disabling fades the outline's alpha from 1.0 to 0.4.
        assertEquals(0.4f, outline.getAlpha(), 0);
    }
}
