/*
 * REST endpoints under /user that answer questions about the authenticated user: their person
 * record with department and profiles, the scientific-cruise programs they can reach in read or
 * write mode, and which of a posted set of data specs they may write. Each handler takes the user
 * id from the security context, not from the request, so none of them accepts a user id from the
 * client. The work is delegated to services obtained from the service locator.
 */
package fr.lorlerex.adagio.core.ui.rest.administration.user;

import com.google.common.collect.Lists;

import fr.lorlerex.adagio.core.service.administration.programStrategy.ProgramService;
import fr.lorlerex.adagio.core.service.administration.user.PersonService;
import fr.lorlerex.adagio.core.service.administration.user.PersonSessionService;
import fr.lorlerex.adagio.core.ui.security.SecurityContextHelper;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.vo.administration.programStrategy.ProgramVO;
import fr.lorlerex.adagio.core.vo.administration.user.DataSpecVO;
import fr.lorlerex.adagio.core.vo.administration.user.DataSpecsVO;
import fr.lorlerex.adagio.core.vo.administration.user.PersonVO;

import java.util.Collection;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/user")
public class UserRestController {

    @RequestMapping(value = "/current", method = RequestMethod.GET)
    public @ResponseBody
    PersonVO getCurrentUser() {

        // Get current user id (from the security context)
        int userId = SecurityContextHelper.getPrincipalUserId();

        // Get service
        PersonService personService = ServiceLocator.instance().getPersonService();
        PersonVO person = personService.getPersonWithDepartmentAndProfilesByPersonId(userId);
        return person;
    }

    /**
     * The path pattern accepts any alphanumeric word, e.g. 'yes', so the handler itself must check
     * for true or false.
     */
    @RequestMapping(value = "/scientificCruisePrograms/{write:\\p{Alnum}+}", method = RequestMethod.GET)
    public @ResponseBody
    List<ProgramVO> getCurrentUserScientificCruisePrograms(@PathVariable("write") String writeAsString) {
        // Any value other than true or false returns null instead of a list; 'TRUE' passes and
        // parses to true because parseBoolean ignores case.
        if (!"true".equalsIgnoreCase(writeAsString) && !"false".equalsIgnoreCase(writeAsString)) {
            return null;
        }
        boolean isWritable = Boolean.parseBoolean(writeAsString);

        // Get current user id (from the security context)
        int userId = SecurityContextHelper.getPrincipalUserId();

        // Get service
        ProgramService service = ServiceLocator.instance().getProgramService();

        return service.getScientificCruiseProgramsByUserId(userId, isWritable);
    }

    @RequestMapping(value = "/filterWritableData", method = RequestMethod.POST)
    public DataSpecsVO filterWritableData(@RequestBody DataSpecsVO dataSpecs) {

        PersonSessionService personSessionService = ServiceLocator.instance().getPersonSessionService();

        // Get current user id (from the security context)
        int userId = SecurityContextHelper.getPrincipalUserId();

        // Keep only writable data specs
        Collection<DataSpecVO> filteredDataSpecs = personSessionService.filterWritableData(userId, dataSpecs.getDataSpecs());

        // A new wrapper is returned; when no spec survives the filter its list is left unset
        // rather than set to an empty list.
        DataSpecsVO result = new DataSpecsVO();
        if (CollectionUtils.isNotEmpty(filteredDataSpecs)) {
            result.setDataSpecs(Lists.newArrayList(filteredDataSpecs));
        }
        return result;
    }


}
