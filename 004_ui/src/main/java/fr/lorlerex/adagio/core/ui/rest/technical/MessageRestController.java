/*
 * Receives technical messages posted by client software and writes them to the server log. A
 * message is refused with false unless the caller is authenticated as a non-anonymous user and the
 * message text, software name, feature and level are all present. The feature selects the target
 * log: synchro export and import go to the "export" and "import" named logs, and anything else
 * goes to this class's own log. The level selects the log method. The text comes from a localized
 * template filled with the software, the sender's first name, last name and id, and the message.
 */
package fr.lorlerex.adagio.core.ui.rest.technical;

import fr.lorlerex.adagio.core.ui.security.SecurityContextHelper;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.vo.synchro.LightPersonVO;
import fr.lorlerex.adagio.core.vo.technical.TechnicalMessageVO;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/technical")
public class MessageRestController {

    private static final Log log = LogFactory.getLog(MessageRestController.class);

    /**
     * Named loggers are kept apart from the class logger, so logging configuration can route
     * synchro export and import messages separately.
     */
    private static final Log exportLog = LogFactory.getLog("export");

    private static final Log importLog = LogFactory.getLog("import");


    /**
     *  Receive messages from client softwares
     *
     * @param messageVO
     * @return true, if message il well received.
     */
    @RequestMapping(value = "/message",  method = RequestMethod.POST)
    @ResponseBody
    public boolean receiveMessage(@RequestBody TechnicalMessageVO messageVO) {

        // The anonymous test runs first. It is true whenever there is no Adagio principal, so
        // unauthenticated calls return false before any user id or person lookup.
        boolean valid = !SecurityContextHelper.isAuthenticateAnonymous() &&
                messageVO != null
                && StringUtils.isNotBlank(messageVO.getMessage())
                && StringUtils.isNotBlank(messageVO.getSoftwareName())
                && messageVO.getFeature() != null
                && messageVO.getLevel() != null;
        if (!valid) return false;

        // Get the user id
        int userId = SecurityContextHelper.getPrincipalUserId();
        // At this point the user id is a real principal id, never the anonymous value -1, since
        // the validity check has already passed.
        LightPersonVO person = ServiceLocator.instance().getPersonService().getLightPersonById(userId);

        Log logger;
        switch (messageVO.getFeature()) {
            case SYNCHRO_EXPORT:
                logger = exportLog;
                break;
            case SYNCHRO_IMPORT:
                logger = importLog;
                break;
            default:
                logger = log;
                break;
        }

        // Prepare the message
        String software = messageVO.getSoftwareName();
        // Example: software "Client" with version "1.2" becomes "Client - 1.2". A blank version
        // leaves just "Client".
        if (StringUtils.isNotBlank(messageVO.getSoftwareVersion())) {
            software += " - " + messageVO.getSoftwareVersion();
        }
        String logMessage = I18n.t("adagio.ui.log.technical.message",
                software,
                person.getFirstname(),
                person.getLastname(),
                userId,
                messageVO.getMessage());

        // Log message, using the expected log
        switch (messageVO.getLevel()) {
            case ERROR:
                logger.error(logMessage);
                break;
            case WARN:
                logger.warn(logMessage);
                break;
            case INFO:
                logger.info(logMessage);
                break;
            case DEBUG:
                logger.debug(logMessage);
                break;
            // Any level other than ERROR, WARN, INFO or DEBUG is written at trace level.
            default:
                logger.trace(logMessage);
                break;
        }

        return true;
    }
}
