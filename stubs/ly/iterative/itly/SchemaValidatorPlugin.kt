/*
 * Stand-in for the Itly SDK's schema validator plugin, which no registry serves here: checks an
 * event's properties against the JSON schema of its name with networknt's validator.
 */
package ly.iterative.itly

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.networknt.schema.JsonSchemaFactory
import com.networknt.schema.SpecVersion

class SchemaValidatorPlugin(schemas: Map<String, String>) : Plugin("schema-validator") {
    private val factory = JsonSchemaFactory.getInstance(SpecVersion.VersionFlag.V7)
    private val validators = schemas.mapValues { (_, schema) -> lazy { factory.getSchema(schema) } }
    private val mapper = ObjectMapper()

    override fun validate(event: Event): String? {
        val schema = validators[event.name] ?: return "Event '${event.name}' is not in the tracking plan."
        val errors = schema.value.validate(mapper.valueToTree<JsonNode>(event.properties.orEmpty()))
        return errors.takeIf { it.isNotEmpty() }?.joinToString { it.message }
    }
}
