/*
 * Builds an in-memory Derby database from schema.sql, seeds two cities, runs the client for three
 * ids and checks its captured output.
 */
package issue1081;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Test;

public class ClientTest {

    @Test
    public void printsEachCityByIdAndNoSuchCityForAMissingId() throws Exception {
        String url = "jdbc:derby:memory:cities;create=true";
        // Set as a system property, which Client passes whole to its InitialContext.
        System.setProperty("db.JdbcUrl", url);
        try (Connection connection = DriverManager.getConnection(url, "sa", "");
             Statement statement = connection.createStatement()) {
            // Splits the script on semicolons and skips blank pieces, such as the text after the
            // last one.
            for (String table : new String(Files.readAllBytes(Paths.get("schema.sql")), "UTF-8").split(";")) {
                if (!table.trim().isEmpty()) {
                    statement.execute(table);
                }
            }
            statement.execute("INSERT INTO AO_REGION VALUES (1)");
            // Nantes has a NULL region, yet is still expected in the output, while id 3 has no
            // row.
            statement.execute("INSERT INTO AO_CITY VALUES (1, 'Lyon', 1), (2, 'Nantes', NULL)");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Client.main(new String[] {"1", "2", "3"});
        } finally {
            // Restores the real stdout even if main throws.
            System.setOut(stdout);
        }
        assertTrue(out.toString().contains(String.format("1: Lyon%n2: Nantes%n3: no such city%n")));
    }
}
