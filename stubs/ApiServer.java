// Stand-in for the app's backend, not the real service: java stubs/ApiServer.java PORT TOKEN
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    static Object[][] items = {{"Oats", 20260101}, {"Ginger", 20260601}};

    public static void main(String[] a) throws Exception {
        var s = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(a[0])), 0);
        s.createContext("/", x -> {
            String p = x.getRequestMethod() + x.getRequestURI().getPath(), out = "";
            String body = new String(x.getRequestBody().readAllBytes());
            int code = 200;
            try {
                if (!a[1].equals(x.getRequestHeaders().getFirst("X-Authorization"))) code = 401;
                else if (p.equals("POST/register") && body.matches("email=.+")) {
                    out = "{\"email\":\"" + URLDecoder.decode(body.substring(6), UTF_8) + "\"}";
                } else if (p.matches("GET/(articles|relatedApps)")) {
                    int d = Integer.parseInt(x.getRequestURI().getQuery().split("^date=")[1]);
                    for (Object[] i : items) if ((int) i[1] > d) out += ",{\"title\":\"" + i[0] + "\",\"date\":" + i[1] + "}";
                    out = "[" + out.replaceFirst(",", "") + "]";
                } else code = 400;
            } catch (RuntimeException e) { code = 400; }
            x.sendResponseHeaders(code, 0);
            x.getResponseBody().write(out.getBytes(UTF_8));
            x.close();
        });
        s.start();
    }
}
