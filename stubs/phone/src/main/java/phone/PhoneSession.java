/*
 * The phone's command line: starts the app on the class path under Robolectric and takes typed
 * commands on standard input, one a line: show, tap ID|"text", type ID TEXT, item ID N,
 * longtap ID|"text", enter ID, scroll ID|"text" N [K], day N, back, wait, gps LAT LNG, wifi NAME BSSID, gallery FILE, camera FILE, crop, pick FILE, contact NAME NUMBER,
 * place NAME ADDRESS LAT LNG, restart, message FROM TEXT, group OWNER NAME MEMBER..., shot FILE.png. Run through PhoneMain.
 */
package phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = Places.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneSession {
    @Test
    public void run() throws Exception {
        Phone phone = new Phone(PhoneMain.OUT).launch();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            PhoneMain.OUT.println("> " + line);
            String[] w = line.split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "show": phone.show(); break;
                    case "tap": phone.tap(line.substring(4).trim()); break;
                    case "type": phone.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "item": phone.item(w[1], Integer.parseInt(w[2])); break;
                    case "longtap": phone.longtap(line.substring(7).trim()); break;
                    case "enter": phone.enter(w[1]); break;
                    case "scroll": {
                        // scroll ID|"text" N [K]: the name may be a quoted text with spaces.
                        String rest = line.substring(6).trim();
                        int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf(' ');
                        String[] nk = rest.substring(end).trim().split("\\s+");
                        phone.scroll(rest.substring(0, end), Integer.parseInt(nk[0]), nk.length > 1 ? Integer.parseInt(nk[1]) : 0);
                        break;
                    }
                    case "day": phone.day(Integer.parseInt(w[1])); break;
                    case "back": phone.back(); break;
                    case "wait": phone.await(); break;
                    case "gps": phone.gps(Double.parseDouble(w[1]), Double.parseDouble(w[2])); break;
                    case "wifi": phone.wifi(w[1], w[2]); break;
                    case "gallery": phone.gallery(line.substring(8).trim()); break;
                    case "camera": phone.camera(line.substring(7).trim()); break;
                    case "crop": phone.crop(); break;
                    case "pick": phone.pick(line.substring(5).trim()); break;
                    case "contact": phone.contact(w[1], w[2]); break;
                    case "place": String[] p = line.split("\\s+"); phone.place(p[1], p[2], Double.parseDouble(p[3]), Double.parseDouble(p[4])); break;
                    case "restart": phone.restart(); break;
                    case "message": phone.message(w[1], w[2]); break;
                    case "group": String[] g = line.split("\\s+"); phone.group(g[1], g[2], Arrays.copyOfRange(g, 3, g.length)); break;
                    case "shot": phone.shot(w[1]); break;
                    default: PhoneMain.OUT.println("(commands: show, tap ID|\"text\", type ID TEXT, item ID N, longtap ID|\"text\", enter ID, "
                            + "scroll ID|\"text\" N [K], day N, back, wait, gps LAT LNG, wifi NAME BSSID, gallery FILE, camera FILE, crop, pick FILE, "
                            + "contact NAME NUMBER, place NAME ADDRESS LAT LNG, restart, message FROM TEXT, group OWNER NAME MEMBER..., shot FILE.png)");
                }
            } catch (RuntimeException | IOException e) {
                PhoneMain.OUT.println("(" + e + ")");
                for (Throwable c = e.getCause(); c != null; c = c.getCause()) {
                    PhoneMain.OUT.println("  caused by " + c);
                }
            }
        }
    }
}
