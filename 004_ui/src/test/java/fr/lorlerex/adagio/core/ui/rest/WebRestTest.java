/*
 * Drives the REST endpoints under /service and the form sign-in through one MockMvc that the class
 * builds once and every test shares. The MVC context is built as a child of the shared UI context,
 * so its controllers can reach the program's service beans, and the security filter chain bean is
 * added as a filter, so every request passes security before reaching a controller. service()
 * marks a request as a REST call and adds HTTP Basic credentials when given. call() performs the
 * request, requires status 200 and returns the body as text.
 */
package fr.lorlerex.adagio.core.ui.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import fr.lorlerex.adagio.core.ui.UiTestSupport;

import java.util.Base64;

import javax.servlet.Filter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

/**
 * The REST API (/service/*) and the sign-in, through the program's DispatcherServlet configuration
 * and security filter chain, as the desktop client and the browser call them (test data).
 */
public class WebRestTest {

    private static MockMvc mvc;

    @BeforeClass
    public static void setUp() throws Exception {
        UiTestSupport.init();
        // The context locator keeps one context per resource and factory key, so this is the same
        // parent context that the rest of the test support obtains with the same key.
        ApplicationContext ui = (ApplicationContext) ContextSingletonBeanFactoryLocator.getInstance("uiBeanRefFactory.xml")
                .useBeanFactory("beanRefFactory").getFactory();
        XmlWebApplicationContext web = new XmlWebApplicationContext();
        // The parent is set before refresh, so MVC beans that refer to service beans can resolve
        // them from the UI context while the MVC context is created.
        web.setParent(ui);
        web.setConfigLocation("classpath:applicationContext-mvc.xml");
        // A web application context needs a servlet context before refresh(); the mock one is
        // enough because no real container runs.
        web.setServletContext(new MockServletContext());
        web.refresh();
        // The filter chain comes from the parent context; without addFilters every request would
        // skip security, and the 401, 403 and login-redirect checks below would fail.
        mvc = MockMvcBuilders.webAppContextSetup(web).addFilters(ui.getBean("springSecurityFilterChain", Filter.class)).build();
    }

    @Test
    public void userServices() throws Exception {
        // The credentials have an empty password after the colon and still get 200, as the form
        // sign-in with an empty password also does below.
        assertTrue(call(service(get("/service/user/current"), "pdurand:")).contains("\"id\":2"));
        assertEquals("[{\"code\":\"CRUISE_A\",\"name\":\"Cruises A\"}]", call(service(get("/service/user/scientificCruisePrograms/true"), "amartin:")));
        // A path value that is neither true nor false still answers 200, with an empty body.
        assertEquals("", call(service(get("/service/user/scientificCruisePrograms/maybe"), "amartin:")));
        String date = "\"startDateTime\":\"2020-06-01T00:00:00.000+0000\"";
        String dataSpecs = "{\"dataSpecs\":[{\"programCode\":\"OBS\",\"locationId\":10," + date + "},{\"programCode\":\"OBS\",\"locationId\":11," + date + "}]}";
        // Of the two specs sent, only the one for location 10 comes back, so the user may write to
        // location 10 but not to location 11.
        assertEquals("{\"dataSpecs\":[{\"programCode\":\"OBS\",\"locationId\":10," + date + "}]}",
                call(service(post("/service/user/filterWritableData"), "amartin:").contentType(MediaType.APPLICATION_JSON).content(dataSpecs)));
    }

    @Test
    public void surveyServices() throws Exception {
        String cruises = call(service(get("/service/survey/scientificCruise/CRUISE_A"), "amartin:"));
        // The body is passed as the assertion message, so a failure shows what the server
        // returned.
        assertTrue(cruises, cruises.contains("Cruise 2020") && cruises.contains("Cruise 2021") && !cruises.contains("Other"));
        // Each duplicate endpoint, given id 1, must return an object that contains id 2.
        for (String type : new String[] {"ObservedLocation", "Landing", "FishingTrip", "Calendar"}) {
            assertTrue(type, call(service(get("/service/survey/duplicate" + type + "/1"), "amartin:")).contains("\"id\":2"));
        }
        // A negative id gives 200 with an empty body rather than an error status.
        assertEquals("", call(service(get("/service/survey/duplicateLanding/-1"), "amartin:")));
    }

    @Test
    public void technicalMessage() throws Exception {
        String message = "{\"message\":\"done\",\"softwareName\":\"client\",\"feature\":\"SYNCHRO_EXPORT\",\"level\":\"INFO\"}";
        assertEquals("true", call(service(post("/service/technical/message"), "amartin:").contentType(MediaType.APPLICATION_JSON).content(message)));
        // A message without softwareName, feature and level is answered with "false" and status
        // 200, not with an error status.
        assertEquals("false", call(service(post("/service/technical/message"), "amartin:").contentType(MediaType.APPLICATION_JSON).content("{\"message\":\"done\"}")));
        // Without credentials the call is refused with 401, even though the body is the one
        // accepted above.
        mvc.perform(service(post("/service/technical/message"), null).contentType(MediaType.APPLICATION_JSON).content(message)).andExpect(status().isUnauthorized());
    }

    @Test
    public void securityOfServicesAndPages() throws Exception {
        // A wrong password and missing credentials both give 401, while the version endpoint below
        // answers without any credentials.
        mvc.perform(service(get("/service/user/current"), "amartin:wrong")).andExpect(status().isUnauthorized());
        mvc.perform(service(get("/service/user/current"), null)).andExpect(status().isUnauthorized());
        assertEquals("\"1.0\"", call(service(get("/service/version/get"), null)));
        // The mock user of the settings (id 1)
        assertTrue(call(service(get("/service/user/current"), "demo:demo")).contains("\"id\":1"));

        // An anonymous page request is redirected to the login page instead of getting 401.
        mvc.perform(get("/home")).andExpect(redirectedUrl("http://localhost/login"));
        mvc.perform(signIn("amartin", "wrong")).andExpect(redirectedUrl("/login?error"));
        // The session of the successful sign-in holds the security context; passing it to later
        // requests keeps them signed in.
        MockHttpSession session = (MockHttpSession) mvc.perform(signIn("amartin", "")).andExpect(redirectedUrl("/home"))
                .andReturn().getRequest().getSession();
        // Past the security, the pages are Wicket's (no handler here)
        mvc.perform(get("/home").session(session)).andExpect(status().isNotFound());
        // The signed-in user gets through to /home but is refused these two paths, so they need a
        // right this user does not have.
        mvc.perform(get("/admin/tools").session(session)).andExpect(status().isForbidden());
        mvc.perform(get("/doc/api").session(session)).andExpect(status().isForbidden());
    }

    private static MockHttpServletRequestBuilder signIn(String username, String password) {
        // The processing URL and field names used by the form login of the security configuration.
        return post("/j_spring_security_check").param("j_username", username).param("j_password", password);
    }

    /** A request of the REST API, with HTTP Basic credentials ("user:password") if any. */
    private static MockHttpServletRequestBuilder service(MockHttpServletRequestBuilder request, String credentials) {
        // The URIs all start with /service; setting it as the servlet path leaves the rest of the
        // URI for the /service mappings to match.
        request.servletPath("/service");
        if (credentials != null) {
            // Basic scheme: "user:password" encoded in Base64 after "Basic ". getBytes() uses the
            // platform's default charset.
            request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes()));
        }
        return request;
    }

    private static String call(MockHttpServletRequestBuilder request) throws Exception {
        // The status is checked before the body is read, so a refused call fails here instead of
        // returning an empty string.
        return mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }
}
