/*
 * Checks from the host that the app's compiled resources agree with the code and with the
 * src/main/res tree. It covers numeric ids, navigation graphs and their start destinations, string
 * and plural formatting, the argument counts of format calls in src/main/java, and the loading of
 * every drawable, font, raw file and layout. Names are gathered by scanning resource files (names,
 * files, layoutFile) and turned into ids by reflection in id, so a name with no R field fails with
 * its name. arguments(String) builds sample values for a text's specifiers, while
 * arguments(String, int) splits a call's source argument list. Paths are resolved against the
 * working directory, which must hold src/main and left-out.txt.
 */
package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The compiled resources: ids the code holds as numbers, formats, layouts and graphs. */
@RunWith(HostRunner.class)
public class ResourcesTest {

    /**
     * The Robolectric application, so getString and getResources read the resources compiled into
     * the test build.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void numericIdsInTheCodeReachTheirResources() {
        // 0x7f1400f8 is app_name in the committed R classes; 0x7f140080 is held only as a number.
        assertEquals(context.getString(R.string.app_name), context.getString(0x7f1400f8));
        // Formatting with a string and a number must give the asserted text, so the text at this
        // id takes exactly those two arguments in that order.
        assertEquals("Time: 2 min, 3", context.getString(0x7f140080, "2 min", 3));
        // The launcher's container: the routers look it up as 2131363142.
        assertEquals(2131363142, R.id.main_container_layout);
    }

    @Test
    public void launcherLayoutInflatesAndBottomGraphStartsAtHome() {
        // With a null parent the root's layout params are not resolved; only inflation and the
        // container's presence are checked.
        View root = LayoutInflater.from(context).inflate(R.layout.activity_main_start, null);
        assertNotNull(root.findViewById(R.id.main_container_layout));

        // NavInflater needs a navigator for each element kind it meets: nested graphs go through
        // NavGraphNavigator, and fragment destinations through FragmentNavigator, which needs a
        // set-up activity's fragment manager.
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), 0));
        NavGraph graph = new NavInflater(context, provider).inflate(R.navigation.bottom_nav_graph);
        assertEquals(R.id.homeFragment, graph.getStartDestinationId());
    }

    /** Every graph inflates and holds its start destination; the splash screen's routes lead on. */
    @Test
    public void everyGraphInflatesWithItsStartDestination() throws Exception {
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), 0));
        // Graphs that hold dialog destinations cannot inflate without this navigator.
        provider.addNavigator(new androidx.navigation.fragment.DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavInflater inflater = new NavInflater(context, provider);
        // Each public static int field of R.navigation is one graph, so every graph is covered;
        // the field name is the failure message, and findNode returns null when the start id names
        // no node.
        for (java.lang.reflect.Field field : R.navigation.class.getFields()) {
            NavGraph graph = inflater.inflate(field.getInt(null));
            assertNotNull(field.getName(), graph.findNode(graph.getStartDestinationId()));
        }
        NavGraph main = inflater.inflate(R.navigation.left_hand_nav_graph);
        androidx.navigation.NavDestination splash = main.findNode(R.id.splashFragment);
        for (int action : new int[] {R.id.action_splashFragment_to_bottomNavigationFragment,
                R.id.action_splashFragment_to_termsAndDataUseFragment, R.id.action_splashFragment_to_connectBrushFragment}) {
            // getAction gives null for an action the splash node lacks, so this fails on an
            // unknown action as well as on a destination not found from the main graph.
            assertNotNull(main.findNode(splash.getAction(action).getDestinationId()));
        }
        assertEquals(R.id.challengeIntroFragment, ((NavGraph) main.findNode(R.id.challengeNavGraph)).getStartDestinationId());
    }

    /** Every string and plural of src/main/res formats with arguments of the types its specifiers name. */
    @Test
    public void everyStringAndPluralFormatsWithItsArguments() throws Exception {
        // Failures are collected rather than thrown, so one run lists every broken resource.
        List<String> failures = new ArrayList<>();
        for (String name : names("values/strings.xml", "string")) {
            try {
                int id = id(R.string.class, name);
                // Sample arguments come from the raw text; for example, "%1$s of %2$d" gives {"x",
                // 2}. A wrong conversion throws an IllegalFormatException, which is a
                // RuntimeException and is recorded.
                context.getString(id, arguments(context.getResources().getString(id)));
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        for (String name : names("values/plurals.xml", "plurals")) {
            // Under an English locale, 1 selects the one form and 2 the other form, so both
            // variants, whose specifiers may differ, are formatted.
            for (int quantity : new int[] {1, 2}) {
                try {
                    int id = id(R.plurals.class, name);
                    // Read without arguments first, so its specifiers can be counted.
                    String pattern = context.getResources().getQuantityString(id, quantity);
                    context.getResources().getQuantityString(id, quantity, arguments(pattern));
                } catch (RuntimeException e) {
                    failures.add(name + " x" + quantity + ": " + e);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Every call in the built sources that formats a string or plural (by name or number) passes
     * exactly the arguments its text takes.
     */
    @Test
    public void everyFormatCallPassesTheArgumentsItsTextTakes() throws Exception {
        // Matches getString( or getQuantityString( followed by an R.string or R.plurals reference,
        // or a literal id in either hex form 0x7f1 plus five digits or ten-digit decimal starting
        // 213, and then a comma. Calls without format arguments have no comma there and are not
        // matched.
        Pattern call = Pattern.compile("\\b(getString|getQuantityString)\\(\\s*(R\\.string\\.\\w+|R\\.plurals\\.\\w+|0x7f1[0-9a-f]{5}|213[0-9]{7})\\s*,");
        java.util.Set<String> leftOut = new java.util.HashSet<>();
        // The first tab-separated column of each line is a source path, and files listed there are
        // skipped.
        for (String line : Files.readAllLines(new File("left-out.txt").toPath())) leftOut.add(line.split("\t")[0]);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(new File("src/main/java").toPath())) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                // Separators are normalised so paths compare equal to the forward-slash entries of
                // left-out.txt on any platform.
                String path = file.toString().replace(File.separatorChar, '/');
                if (!(path.endsWith(".kt") || path.endsWith(".java")) || leftOut.contains(path)) continue;
                String source = new String(Files.readAllBytes(file), "UTF-8");
                Matcher m = call.matcher(source);
                while (m.find()) {
                    // The translation shim's getString(id, context) takes a context, not format arguments.
                    if (source.substring(Math.max(0, m.start() - 20), m.start()).endsWith("SydalioStrings.")) continue;
                    String ref = m.group(2);
                    boolean plural = m.group(1).equals("getQuantityString");
                    // An R reference becomes a class and a field name; for example,
                    // R.string.app_name gives R.string and app_name. A literal goes through
                    // Long.decode, which reads both 0x hex and decimal.
                    int id = ref.startsWith("R.") ? id(ref.startsWith("R.string") ? R.string.class : R.plurals.class,
                            ref.substring(ref.lastIndexOf('.') + 1)) : (int) Long.decode(ref).longValue();
                    List<String> args = arguments(source, m.end());
                    // Null means the parentheses never closed. A spread array (*args) or an
                    // explicit Object array hides the count, so such calls are skipped.
                    if (args == null || args.stream().anyMatch(a -> a.startsWith("*") || a.startsWith("new Object"))) continue;
                    // The first argument after a plural's id is the quantity, not a format
                    // argument.
                    if (plural && !args.isEmpty()) args.remove(0);
                    String text = plural ? context.getResources().getQuantityString(id, 2) : context.getResources().getString(id);
                    // The count is the highest argument index; for example, a text holding only
                    // "%2$s" needs 2.
                    int needed = arguments(text).length;
                    checked++;
                    if (args.size() != needed) failures.add(path + ": " + ref + " takes " + needed + ", gets " + args.size());
                }
            }
        }
        // Guards against the pattern matching nothing and the test passing with no call checked.
        assertTrue("no format call found", checked > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** The top-level arguments from position {@code from} to the closing parenthesis, or null if unbalanced. */
    private static List<String> arguments(String source, int from) {
        // Scans from just after the comma that follows the id. depth counts (, [ and { so commas
        // inside nested calls or lambdas do not split; for example, " a, f(b, c))" gives ["a",
        // "f(b, c)"] at the closing parenthesis.
        List<String> args = new ArrayList<>();
        int depth = 0;
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (int i = from; i < source.length(); i++) {
            char c = source.charAt(i);
            // A quote after a backslash is escaped and does not toggle, and brackets and commas
            // inside string literals are ignored.
            if (c == '"' && source.charAt(i - 1) != '\\') quoted = !quoted;
            if (!quoted) {
                if (c == '(' || c == '[' || c == '{') depth++;
                if (c == ')' || c == ']' || c == '}') {
                    if (depth == 0) {
                        // Text left before the closing parenthesis is added only if it is not
                        // blank, so "a)" adds "a" and a bare ")" adds nothing.
                        if (current.toString().trim().length() > 0) args.add(current.toString().trim());
                        return args;
                    }
                    depth--;
                }
                if (c == ',' && depth == 0) {
                    // At a top-level comma the argument is added even when empty, and the comma
                    // itself is not kept.
                    args.add(current.toString().trim());
                    current.setLength(0);
                    continue;
                }
            }
            current.append(c);
        }
        // The end of the source was reached without the call's closing parenthesis.
        return null;
    }

    /** Every drawable, font and raw file of src/main/res opens. */
    @Test
    public void everyDrawableFontAndRawFileOpens() throws Exception {
        // The theme wrapper lets theme attributes inside drawables resolve.
        Context themed = new ContextThemeWrapper(context, R.style.Theme_App);
        List<String> failures = new ArrayList<>();
        for (String name : files("drawable")) {
            try {
                assertNotNull(themed.getDrawable(id(R.drawable.class, name)));
            } catch (RuntimeException | AssertionError e) {
                failures.add("drawable/" + name + ": " + e);
            }
        }
        for (String name : files("font")) {
            // getFont returns null for a font that cannot be loaded.
            if (ResourcesCompat.getFont(themed, id(R.font.class, name)) == null) failures.add("font/" + name);
        }
        for (String name : files("raw")) {
            try (InputStream in = context.getResources().openRawResource(id(R.raw.class, name))) {
                // read() returns -1 at once only for an empty resource.
                if (in.read() < 0) failures.add("raw/" + name + ": empty");
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** Every layout of src/main/res inflates under the app theme: a data-binding layout through its binding class. */
    @Test
    public void everyLayoutInflates() throws Exception {
        // An activity's inflater, as the screens use: it creates the fragments of <fragment> tags.
        FragmentActivity themed = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        themed.setTheme(R.style.Theme_App);
        LayoutInflater inflater = themed.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        for (String name : files("layout")) {
            // The activities' own layouts start their navigation hosts, whose screens need that
            // activity (DetailsActivity, JourneyActivity): they are opened by it, not inflated here.
            if (name.equals("activity_details") || name.equals("activity_journey")) continue;
            try {
                int id = id(R.layout.class, name);
                // A layout whose source text carries android:tag="layout/ goes through
                // DataBindingUtil, which must return its generated binding; a null return fails
                // the assertion.
                if (new String(Files.readAllBytes(layoutFile(name).toPath()), "UTF-8").contains("android:tag=\"layout/")) {
                    assertNotNull(name, androidx.databinding.DataBindingUtil.inflate(inflater, id, new FrameLayout(themed), false));
                } else {
                    // Passing a parent with attachToRoot false resolves the root's layout params
                    // without attaching it.
                    inflater.inflate(id, new FrameLayout(themed), false);
                }
            } catch (RuntimeException | AssertionError | LinkageError e) {
                // The root cause names the real error; for example, an InflateException wrapping a
                // ClassNotFoundException reports the missing class.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                // A view or binding class that left-out.txt names is not in the build yet: that list,
                // not this test, tracks it. Any other failure is a fault of the layout.
                if (cause instanceof ClassNotFoundException && leftOut(cause.getMessage())) continue;
                // The frame where the root cause was thrown points at the failing view or binding.
                failures.add(name + ": " + cause + " at " + cause.getStackTrace()[0]);
            }
        }
        assertTrue(failures.size() + " layouts:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Group 1 is an optional explicit index such as 2$, group 2 the precision, and group 3 the
     * conversion; flags and width are skipped. A literal "%%" also matches, with the conversion
     * '%'.
     */
    private static final Pattern SPECIFIER = Pattern.compile("%(\\d+\\$)?[-#+ 0,(]*\\d*(\\.\\d+)?([a-zA-Z%])");

    /** One argument for each specifier of the pattern, of the type its conversion takes. */
    private static Object[] arguments(String pattern) {
        List<Object> args = new ArrayList<>();
        Matcher m = SPECIFIER.matcher(pattern);
        int next = 0;
        while (m.find()) {
            char conversion = m.group(3).charAt(0);
            if (conversion == '%' || conversion == 'n') continue;
            // Explicit indexes are 1-based and become 0-based; the others take the next ordinal.
            // For example, "%2$d %1$s" sets index 1 and then index 0.
            int index = m.group(1) != null ? Integer.parseInt(m.group(1).replace("$", "")) - 1 : next++;
            while (args.size() <= index) args.add(null);
            // d, x, X and o get the integer 2, floating conversions get 2.5, c and C get a char,
            // and every other conversion gets the string "x", which formats with %s or %b.
            args.set(index, "dxXo".indexOf(conversion) >= 0 ? (Object) 2 : "feEgGaA".indexOf(conversion) >= 0 ? (Object) 2.5 : "cC".indexOf(conversion) >= 0 ? (Object) 'c' : "x");
        }
        // Gaps from skipped indexes are filled, so the array length always equals the highest
        // index used.
        for (int i = 0; i < args.size(); i++) if (args.get(i) == null) args.set(i, "x");
        return args.toArray();
    }

    /**
     * Scans the raw XML for the tag's name attributes, and asserts a non-empty result so a wrong
     * path or tag cannot pass vacuously.
     */
    private static List<String> names(String file, String tag) throws Exception {
        String xml = new String(Files.readAllBytes(new File("src/main/res/" + file).toPath()), "UTF-8");
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("<" + tag + "\\s+name=\"([^\"]+)\"").matcher(xml);
        while (m.find()) names.add(m.group(1));
        assertTrue(file, !names.isEmpty());
        return names;
    }

    private static List<String> files(String dir) {
        List<String> names = new ArrayList<>();
        // The name is cut at the first dot, so "logo.xml" gives "logo" and a nine-patch
        // "frame.9.png" gives "frame", both matching R field names.
        for (String file : new File("src/main/res/" + dir).list()) names.add(file.substring(0, file.indexOf('.')));
        assertTrue(dir, !names.isEmpty());
        return names;
    }

    /** Whether left-out.txt names the source file of the class (a top-level class of that name). */
    private static boolean leftOut(String className) throws java.io.IOException {
        // Drops an inner-class suffix and turns dots into slashes; for example, com.a.Foo$Bar
        // becomes src/main/java/com/a/Foo, which must start a line followed by .kt or .java and a
        // tab.
        String path = "src/main/java/" + className.replaceAll("\\$.*", "").replace('.', '/');
        for (String line : Files.readAllLines(new File("left-out.txt").toPath())) {
            if (line.startsWith(path + ".kt\t") || line.startsWith(path + ".java\t")) return true;
        }
        return false;
    }

    private static File layoutFile(String name) {
        File file = new File("src/main/res/layout/" + name + ".xml");
        // Falls back to layout-land for layouts defined only in landscape.
        return file.exists() ? file : new File("src/main/res/layout-land/" + name + ".xml");
    }

    private static int id(Class<?> type, String name) {
        try {
            // Dots become underscores, as in R field names; for example, Theme.App becomes
            // Theme_App. A missing field becomes an AssertionError naming the class and the
            // resource.
            return type.getField(name.replace('.', '_')).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(type.getSimpleName() + "." + name, e);
        }
    }
}
